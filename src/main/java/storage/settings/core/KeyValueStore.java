package storage.settings.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

/** The app's key-value store: each group is a SharedPreferences file of the app. */
public final class KeyValueStore {
    public static final KeyValueStore instance = new KeyValueStore();
    /** The group of the remote switches and config values: the code names no file for them. */
    public static final String SWITCHES = "switches";

    public SharedPreferences prefs(String group) {
        return CameraApp.getGlobalContext().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    public String getString(String group, String key, String defaultValue) {
        return prefs(group).getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return instance.prefs(SWITCHES).getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return instance.prefs(SWITCHES).getLong(key, defaultValue);
    }

    public static String getStr(String key, String defaultValue) {
        return instance.getString(SWITCHES, key, defaultValue);
    }
}
