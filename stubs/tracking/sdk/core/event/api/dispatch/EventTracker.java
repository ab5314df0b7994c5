package tracking.sdk.core.event.api.dispatch;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the analytics SDK's tracker: no analytics service here, so each event goes to the log (tag EventTracker). */
public final class EventTracker {
    public static final String TAG = "EventTracker";
    private final String name;

    public EventTracker(String name) {
        this.name = name;
    }

    public void subtitle(int eventId, Bundle params) {
        Log.i(TAG, "tracker=" + name + " id=" + eventId + " " + params);
    }
}
