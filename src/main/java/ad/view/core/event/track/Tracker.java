/*
 * A single shared logger that writes each ad event to the platform log as placement, colon,
 * message.
 */
package ad.view.core.event.track;

import android.util.Log;

/** Logs native ad events by placement. */
public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();
    public static final String TAG = "AdTracker";

    public void track(String placement, String message) {
        Log.i(TAG, placement + ": " + message);
    }
}
