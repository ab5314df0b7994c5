package app.sdk.common.util.actions;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's analytics reporter (the twelve-argument calls and the pages' events): it logs an event with the arguments that are set. */
public final class ActionRegistry {
    public static final String TAG = "EventReporter";

    private ActionRegistry() {
    }

    /** Arguments left to their defaults (null here) are left out. */
    public static void register(String event, String a1, String a2, String a3, String a4, String a5, String a6,
            String a7, String a8, String a9, String a10, String a11, int mask, Object marker) {
        report(event, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    /** Logs the event with its arguments that are set (not null). */
    public static void report(String event, Object... args) {
        List<Object> set = new ArrayList<>(Arrays.asList(args));
        set.removeIf(a -> a == null);
        Log.i(TAG, event + " " + set);
    }
}
