/*
 * Static helpers that join their arguments into one line and write it with Log.i under the tag
 * EquityTracker. The $default variants take an extra mask and marker, and the marker is never
 * read.
 */
package app.codec.json.util;

import android.util.Log;

import java.util.List;
import java.util.Map;

/** Tracks the equity requests, lookups and updates: each goes to the log. */
public final class EquityTracker {
    private static final String TAG = "EquityTracker";

    private EquityTracker() {
    }

    public static void trackElapsed(String event, long elapsed, String message, String logId, String code, String error) {
        Log.i(TAG, event + " " + elapsed + " ms " + message + " " + logId + " " + code + " " + error);
    }

    public static void trackResult(String event, String logId, List<?> equities, String code, String error) {
        Log.i(TAG, event + " " + logId + " " + equities + " " + code + " " + error);
    }

    /**
     * equities must not be null, because keySet is called on it; only its keys reach the log, not
     * its values.
     */
    public static void trackLookup(String name, Map<?, ?> equities, String result, String error) {
        Log.i(TAG, name + " in " + equities.keySet() + ": " + result + " " + error);
    }

    /**
     * Bit 8 of mask replaces error with an empty string. For example, mask 8 logs the result
     * followed by a trailing space.
     */
    public static void trackLookup$default(String name, Map<?, ?> equities, String result, String error, int mask, Object marker) {
        trackLookup(name, equities, result, (mask & 8) != 0 ? "" : error);
    }

    /**
     * Writes only the event and the list; logId, code, error and mask do not reach the log.
     */
    public static void trackUpdate$default(String event, String logId, List<?> equities, String code, String error,
            int mask, Object marker) {
        Log.i(TAG, event + " " + equities);
    }
}
