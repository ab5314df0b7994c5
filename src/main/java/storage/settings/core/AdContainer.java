package storage.settings.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

/** The app's key-value store: each group is a SharedPreferences file of the app. */
public final class AdContainer {
    public static final AdContainer instance = new AdContainer();

    public SharedPreferences prefs(String group) {
        return CameraApp.getGlobalContext().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    public String delegate(String group, String key, String defaultValue) {
        return prefs(group).getString(key, defaultValue);
    }
}
