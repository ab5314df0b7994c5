package app.common.Provider.ads.common.counter;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

/** How many times each promotion has been shown, kept in the preferences file ShowCounter. */
public final class ShowCounter {
    public static final String FILE = "ShowCounter";

    private ShowCounter() {
    }

    public static void increment(Context context, String key) {
        CommonSharedPrefs.putInt(FILE, context, key, getCount(context, key) + 1);
    }

    public static int getCount(Context context, String key) {
        return CommonSharedPrefs.getInt(FILE, context, key, 0);
    }
}
