/*
 * Thin static wrappers over android.util.Log; the $default variants choose their tag through
 * tagOf, while info, error and debug pass the given tag straight through.
 */
package app.codec.json;

import android.util.Log;

/** The VIP module's log; a call without a tag logs under the module's own. */
public final class Logger {
    private static final String TAG = "Equity";

    private Logger() {
    }

    /**
     * Uses TAG when bit 2 of mask is set or tag is null; mask 2 with tag "Net" still logs under
     * TAG, mask 0 with "Net" logs under "Net".
     */
    private static String tagOf(String tag, int mask) {
        return (mask & 2) != 0 || tag == null ? TAG : tag;
    }

    public static void info(String message, String tag) {
        Log.i(tag, message);
    }

    public static void error(String message, String tag) {
        Log.e(tag, message);
    }

    public static void debug(String message, String tag) {
        Log.d(tag, message);
    }

    public static void verbose$default(String message, String tag, int mask, Object marker) {
        Log.v(tagOf(tag, mask), message);
    }

    public static void trace$default(String message, String tag, int mask, Object marker) {
        Log.v(tagOf(tag, mask), message);
    }

    public static void warn$default(String message, String tag, int mask, Object marker) {
        Log.w(tagOf(tag, mask), message);
    }

    public static void exception$default(String message, String tag, int mask, Object marker) {
        Log.e(tagOf(tag, mask), message);
    }
}
