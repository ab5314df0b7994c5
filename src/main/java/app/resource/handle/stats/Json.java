package app.resource.handle.stats;

import android.util.Log;

/** Tracks the VIP payment's cancels and the dialogs they answer with: each goes to the log. */
public final class Json {
    private static final String TAG = "VipPayTracker";

    private Json() {
    }

    public static void trackCancel(String event, String detail) {
        Log.i(TAG, "cancel " + event + " " + detail);
    }

    public static void showDialog(String event, String detail) {
        Log.i(TAG, "dialog " + event + " " + detail);
    }
}
