package app.sdk.Provider.ad.loader.config;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

/** Ad position records in preferences: the time an ad was last asked for, and how many were asked for. */
public final class AdPrefs {
    public static final String NAME = "ad_prefs";
    // Key suffixes after the position: save writes the time that lastTime reads under label.
    public static final String saveKey = "_time";
    public static final String label = "_time";
    public static final String offset = "_count";

    public static void save(Context context, String key) {
        CommonSharedPrefs.putLong(NAME, context, key, System.currentTimeMillis());
    }

    public static int offsetOf(Context context, String key) {
        return CommonSharedPrefs.getInt(NAME, context, key, 0);
    }

    public static void putOffset(Context context, String key, int count) {
        CommonSharedPrefs.putInt(NAME, context, key, count);
    }

    public static long lastTime(Context context, String key, long defaultTime) {
        return CommonSharedPrefs.getLong(NAME, context, key, defaultTime);
    }
}
