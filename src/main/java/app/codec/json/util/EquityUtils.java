package app.codec.json.util;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.concurrent.TimeUnit;

import base.common.json.BaseApplication;

/** Day arithmetic of time-based equities, and the stored list of equities. */
public final class EquityUtils {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private EquityUtils() {
    }

    public static void persist(String equitiesJson) {
        CommonSharedPrefs.putString(PrefsUtils.PREFS, BaseApplication.getContext(), PrefsUtils.KEY_EQUITIES, equitiesJson);
    }

    public static long daysToEndTime(int days) {
        return System.currentTimeMillis() + days * DAY;
    }

    /** The whole days left until the end time, a started day counting as one; none once it has passed. */
    public static int remainingDays(long endTime) {
        long left = endTime - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }
}
