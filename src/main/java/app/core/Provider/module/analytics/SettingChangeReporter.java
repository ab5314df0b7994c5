package app.core.Provider.module.analytics;

import app.core.Callback2.common.report.EventReporter;

/** Reports a changed setting to the app's reporter: its key, the old value and the new one. */
public final class SettingChangeReporter {
    private SettingChangeReporter() {
    }

    public static void reportStringChange(String key, String oldValue, String newValue) {
        EventReporter.report(key, oldValue, newValue);
    }

    public static void reportBooleanChange(String key, boolean oldValue, boolean newValue) {
        reportStringChange(key, String.valueOf(oldValue), String.valueOf(newValue));
    }

    public static void reportIntChange(String key, int oldValue, int newValue) {
        reportStringChange(key, String.valueOf(oldValue), String.valueOf(newValue));
    }
}
