package app.codec.json.logging;

import android.util.Log;

/** The WebView pool's log. */
public final class Callback2 {
    private Callback2() {
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
