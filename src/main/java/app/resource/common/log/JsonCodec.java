/*
 * Writes VIP purchase log lines under one tag, joining step and message with a space: report at
 * info level, log at warning level.
 */
package app.resource.common.log;

import android.util.Log;

/** The VIP purchase's log. */
public final class JsonCodec {
    private static final String TAG = "VipPurchase";

    private JsonCodec() {
    }

    public static void report(String step, String message) {
        Log.i(TAG, step + " " + message);
    }

    public static void log(String step, String message) {
        Log.w(TAG, step + " " + message);
    }
}
