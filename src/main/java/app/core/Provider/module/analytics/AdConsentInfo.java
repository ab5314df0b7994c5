package app.core.Provider.module.analytics;

import android.util.Log;

/** Reports a changed setting: its key, the old value and the new one go to the log. */
public final class AdConsentInfo {
    public static final String TAG = "AdConsentInfo";

    private AdConsentInfo() {
    }

    public static void reportStringChange(String key, String oldValue, String newValue) {
        Log.i(TAG, key + ": " + oldValue + " -> " + newValue);
    }

    public static void reportBooleanChange(String key, boolean oldValue, boolean newValue) {
        reportStringChange(key, String.valueOf(oldValue), String.valueOf(newValue));
    }

    public static void reportIntChange(String key, int oldValue, int newValue) {
        reportStringChange(key, String.valueOf(oldValue), String.valueOf(newValue));
    }
}
