package app.core.Callback2.common.report;

import android.util.Log;

import java.util.Arrays;

/** The app's analytics event: a name and its parameters, written to the log. */
public final class EventReporter {
    public static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void report(String event, String label, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8, Object p9, Object p10, Object p11) {
        report(event, new Object[] {label, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11});
    }

    /** Kotlin default-argument bridge: every parameter left out (its bit set in mask) is null. */
    public static void report$default(String event, String label, Object p2, Object p3, Object p4, Object p5,
            Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, int mask, Object marker) {
        report(event, label, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    /** The pages' and dialogs' events, with as many parameters as they give. */
    public static void report(String event, Object... params) {
        Log.i(TAG, event + " " + Arrays.asList(params));
    }
}
