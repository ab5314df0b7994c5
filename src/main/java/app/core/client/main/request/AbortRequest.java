package app.core.client.main.request;

import android.util.Log;

/** Reports an editor event. */
public final class AbortRequest {
    public static final String TAG = "EditorEvent";

    public static void vertices(String event, String source, String label, String value, String extra) {
        Log.i(TAG, event + " " + source + " " + label + " " + value + " " + extra);
    }
}
