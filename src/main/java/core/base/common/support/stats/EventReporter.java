package core.base.common.support.stats;

import android.os.Bundle;
import android.util.Log;

/** Analytics events; no analytics service is set up, so each event goes to the log. */
public final class EventReporter {
    public static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void report(String event, String value, Bundle params) {
        Log.i(TAG, event + " " + value + " " + params);
    }
}
