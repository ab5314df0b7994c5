package app.ads.Callback2.Callback2.core;

import java.util.HashSet;

public class PushRegistry {
    public static PushListener listener;

    /**
     * Stores the listener first, then registers a new PushMessageHandler on every call.
     */
    public static void setListener(PushListener listener) {
        PushRegistry.listener = listener;
        app.ads.Callback2.Callback2.ActionRegistry.register(new PushMessageHandler());
    }

    public static PushListener getListener() {
        return listener;
    }

    /**
     * volatile publishes a newly assigned set across threads; it does not synchronize changes to
     * the set's contents.
     */
    public static volatile HashSet<Integer> ids;

    public static HashSet<Integer> getIds() {
        return ids;
    }
}
