/*
 * Writes a flag to the default preference file through the application context, using apply so
 * that the call returns at once.
 */
package core.base.common.support.prefs;

import android.preference.PreferenceManager;

import com.bramerel.edit.free.CameraApp;

/** The app's default preferences. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(CameraApp.getGlobalContext()).edit().putBoolean(key, value).apply();
    }
}
