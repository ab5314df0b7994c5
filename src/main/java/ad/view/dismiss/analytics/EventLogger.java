/*
 * Writes each ad event as one info line tagged AdEvent, naming placement, unit and status, then
 * the payload's text.
 */
package ad.view.dismiss.analytics;

import android.util.Log;

/** Logs ad events. */
public final class EventLogger {
    public static final String TAG = "AdEvent";

    public static void log(String event, String placement, String unitId, String status, LogPayload payload) {
        Log.i(TAG, event + " placement=" + placement + " unit=" + unitId + " status=" + status + " " + payload);
    }
}
