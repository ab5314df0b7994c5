package app.core.Callback2.common.report;

import android.util.Log;

import java.util.Arrays;

/** The app's analytics event: a name and up to eleven parameters, written to the log. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String event, String label, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8, Object p9, Object p10, Object p11) {
        Log.i("EventReporter", event + " " + Arrays.asList(label, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11));
    }

    /** Kotlin default-argument bridge: every parameter left out (its bit set in mask) is null. */
    public static void report$default(String event, String label, Object p2, Object p3, Object p4, Object p5,
            Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, int mask, Object marker) {
        report(event, label, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
}
