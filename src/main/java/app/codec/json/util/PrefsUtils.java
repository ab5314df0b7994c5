package app.codec.json.util;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

/** The preference file of the equities: the group and the list of equities, as JSON. */
public final class PrefsUtils {
    public static final String PREFS = "vip_equity";
    public static final String KEY_GROUP = "equity_group";
    public static final String KEY_EQUITIES = "equities";

    private PrefsUtils() {
    }

    public static String getString(String prefs, Context context, String key, String defValue) {
        return CommonSharedPrefs.getString(prefs, context, key, defValue);
    }
}
