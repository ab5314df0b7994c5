/*
 * Static helpers that join their arguments into one space-separated line and write it with Log.i
 * under the tag VipPageTracker; nothing is stored or counted.
 */
package app.codec.json.stats;

import android.util.Log;

/** Tracks the VIP web page's loads and reports: each goes to the log. */
public final class VipPageTracker {
    private static final String TAG = "VipPageTracker";

    private VipPageTracker() {
    }

    /**
     * Null arguments show up as the text null, since plain string concatenation builds the line.
     */
    public static void loadAd(long elapsed, String event, String url, boolean firstLoad, String error) {
        Log.i(TAG, event + " " + url + " in " + elapsed + " ms, first " + firstLoad + " " + error);
    }

    public static void reportPage(String page, String event, boolean blank, String url, String detail) {
        Log.i(TAG, page + " " + event + " blank " + blank + " " + url + " " + detail);
    }

    public static void setLabel(String page, String label) {
        Log.i(TAG, page + " " + label);
    }
}
