package app.core.common.util.ui;

import app.sdk.common.util.actions.ActionRegistry;

/** The twelve-argument analytics call under another name: hands on to ActionRegistry.register. */
public final class UIConfigurator {
    private UIConfigurator() {
    }

    public static void configure(String event, String a1, String a2, String a3, String a4, String a5, String a6,
            String a7, String a8, String a9, String a10, String a11, int mask, Object marker) {
        ActionRegistry.register(event, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, mask, marker);
    }
}
