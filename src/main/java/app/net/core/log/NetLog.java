package app.net.core.log;

import android.util.Log;

/** The network log. */
public final class NetLog {
    public static final String TAG = "NetLog";

    private NetLog() {
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }

    // Default argument: bit 2 of the mask takes the network log's own tag.
    public static void log$default(String message, String tag, int mask, Object marker) {
        log(message, (mask & 2) != 0 ? TAG : tag);
    }
}
