package app.ads.Provider.container.util;

/** The key the leave dialogs' state is kept under. */
public final class AdKeys {
    public static final String key = "leave_dialog";

    private AdKeys() {
    }
}
