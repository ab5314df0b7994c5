/*
 * Stand-in for the push SDK's handler registry. No push service is here, so no message arrives:
 * the registry only keeps each handler under the codes it answers.
 */
package app.ads.Callback2.Callback2;

import java.util.HashMap;
import java.util.Map;

import app.ads.Callback2.Callback2.base.Callback2;

public final class ActionRegistry {
    public static final Map<Integer, Callback2> handlers = new HashMap<>();

    private ActionRegistry() {
    }

    public static void register(Callback2 handler) {
        for (int code : handler.getCodes()) {
            handlers.put(code, handler);
        }
    }
}
