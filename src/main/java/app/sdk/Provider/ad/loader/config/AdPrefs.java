package app.sdk.Provider.ad.loader.config;

import android.content.Context;
import android.content.SharedPreferences;

/** Ad position records in preferences: the time an ad was last asked for, and a count. */
public final class AdPrefs {
    public static final String NAME = "ad_prefs";
    // Key suffixes after the position: save writes the time that lastTime reads under label.
    public static final String saveKey = "_time";
    public static final String label = "_time";
    public static final String offset = "_count";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key) {
        prefs(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static int offsetOf(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static long lastTime(Context context, String key, long defaultTime) {
        return prefs(context).getLong(key, defaultTime);
    }
}
