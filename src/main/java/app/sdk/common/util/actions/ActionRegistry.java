package app.sdk.common.util.actions;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The analytics reporter of the twelve-argument calls: it logs an event with the arguments that are set. */
public final class ActionRegistry {
    public static final String TAG = "EventReporter";

    private ActionRegistry() {
    }

    /** Arguments left to their defaults (null here) are left out. */
    public static void register(String event, String a1, String a2, String a3, String a4, String a5, String a6,
            String a7, String a8, String a9, String a10, String a11, int mask, Object marker) {
        List<String> set = new ArrayList<>(Arrays.asList(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11));
        set.removeIf(a -> a == null);
        Log.i(TAG, event + " " + set);
    }
}
