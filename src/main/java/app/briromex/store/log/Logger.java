package app.briromex.store.log;

import android.util.Log;

/** The VIP store's log; a call without a tag logs under the store's own. */
public final class Logger {
    private static final String TAG = "VipStore";

    private Logger() {
    }

    public static void print(String message, String tag, int mask, Object marker) {
        Log.i((mask & 2) != 0 || tag == null ? TAG : tag, message);
    }

    public static void log(String message, String tag) {
        Log.e(tag, message);
    }

    public static void debug(String message, String tag) {
        Log.d(tag, message);
    }
}
