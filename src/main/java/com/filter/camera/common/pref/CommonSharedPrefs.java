/*
 * Each call fetches the named private preference file afresh and reads or writes one key. Writes
 * use apply, so they change the in-memory value at once and reach disk in the background without
 * blocking the caller.
 */
package com.filter.camera.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/** Values kept in the app's preference files, each file named by the caller. */
public final class CommonSharedPrefs {
    private CommonSharedPrefs() {
    }

    private static SharedPreferences prefs(String name, Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int getInt(String name, Context context, String key, int defValue) {
        // Returns defValue when the key is absent; a key stored under another type makes the read
        // throw ClassCastException.
        return prefs(name, context).getInt(key, defValue);
    }

    public static void putInt(String name, Context context, String key, int value) {
        // apply reports no result, so the caller gets no confirmation that the write reached disk.
        prefs(name, context).edit().putInt(key, value).apply();
    }

    public static long getLong(String name, Context context, String key, long defValue) {
        return prefs(name, context).getLong(key, defValue);
    }

    public static void putLong(String name, Context context, String key, long value) {
        prefs(name, context).edit().putLong(key, value).apply();
    }

    public static String getString(String name, Context context, String key, String defValue) {
        return prefs(name, context).getString(key, defValue);
    }

    public static void putString(String name, Context context, String key, String value) {
        prefs(name, context).edit().putString(key, value).apply();
    }

    /** Keeps a flag under the key, as the web bridge's unlock stores an item. */
    public static void putString(String name, Context context, String key, boolean value) {
        prefs(name, context).edit().putBoolean(key, value).apply();
    }

    public static Set<String> getStringSet(String name, Context context, String key) {
        // Returns null, not an empty set, when the key is absent.
        return prefs(name, context).getStringSet(key, null);
    }
}
