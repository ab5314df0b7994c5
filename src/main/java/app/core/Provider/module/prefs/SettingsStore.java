/*
 * Reads and writes the app's settings in one private SharedPreferences file named by label.
 * getInstance opens that file once on the shared host2, and every other method touches prefs only
 * while holding lock, so getInstance must run first. Some setters read the old value before
 * writing and pass the old and new values to SettingChangeReporter, turning ints and choices into
 * report keys with toKey, toLabel or keyOf.
 */
package app.core.Provider.module.prefs;

import static app.core.Provider.module.StringDecoder.decode;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.Provider.module.analytics.SettingChangeReporter;
import app.core.Provider.module.config.FeatureConfig;
import app.core.Provider.module.model.types.StoredChoice;

import com.bramerel.edit.free.CameraApp;

public class SettingsStore {

    /**
     * Initialized before the static block below, so it is ready when host2 is created and when
     * getInstance opens the file.
     */
    public static final String label = decode("");

    public static final String delegate;

    /**
     * The single shared store. Its prefs stays null until getInstance fills it.
     */
    public static final SettingsStore host2;
    public SharedPreferences prefs;

    /**
     * Guards every preference read and write. getInstance locks host2 itself instead.
     */
    public final Object lock = new Object();

    static {
        // the decoded values of these calls are not used
        decode("");
        decode("");
        decode("");
        decode("");
        delegate = decode("");
        decode("");
        // Created after delegate is assigned, so every static field is set before any code can
        // obtain the store.
        host2 = new SettingsStore();
    }

    public static SettingsStore getInstance() {
        // The unlocked first check skips locking once prefs is set. The check is repeated inside
        // the block so that a thread which waited on the lock does not open the file a second
        // time.
        if (host2.prefs == null) {
            synchronized (host2) {
                if (host2.prefs == null) {
                    host2.prefs = CameraApp.getGlobalContext()
                            .getSharedPreferences(label, Context.MODE_PRIVATE);
                }
            }
        }
        return host2;
    }

    public int getMode() {
        synchronized (lock) {
            return prefs.getInt(decode(""), 1);
        }
    }

    public void setActive(boolean active) {
        synchronized (lock) {
            // apply makes the new value visible to later reads at once and writes the file in the
            // background, without reporting failure.
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), active);
            sea.apply();
        }
    }

    public boolean isActive() {
        synchronized (lock) {
            return prefs.getBoolean(decode(""), true);
        }
    }

    public boolean isHidden() {
        synchronized (lock) {
            return prefs.getBoolean(decode(""), false);
        }
    }

    public boolean getBooleanFor(String key) {
        synchronized (lock) {
            return prefs.getBoolean(key, false);
        }
    }

    public void setIndex(int index) {
        // previous is read before the write so that the report can carry the old index.
        final int previous = this.getDelegateId();
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putInt(decode(""), index);
            sea.apply();
        }
        // Nothing is reported when getDelegateId returned -1 or when the index is unchanged.
        // Example: previous 0 and index 2 report toKey(0) and toKey(2), while index 5 reports null
        // as the new key.
        if (previous != -1 && previous != index) {
            SettingChangeReporter.reportStringChange(
                    decode(""),
                    toKey(previous),
                    toKey(index)
            );
        }
    }

    public void setPosition(int index) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putInt(decode(""), index);
            sea.apply();
        }
    }

    /**
     * setIndex treats a -1 from here as having no previous value to report.
     */
    public int getDelegateId() {
        synchronized (lock) {
            return prefs.getInt(decode(""), -1);
        }
    }

    public boolean isAuto() {
        synchronized (lock) {
            return prefs.getBoolean(decode(""), true);
        }
    }

    public boolean isAvailable() {
        synchronized (lock) {
            return prefs.getBoolean(decode(""), true);
        }
    }

    /**
     * Read with the delegate key, which setDelegateFlag writes through putFlag.
     */
    public boolean isDelegateOn() {
        synchronized (lock) {
            return prefs.getBoolean(delegate, true);
        }
    }

    public int getHostCount() {
        synchronized (lock) {
            return prefs.getInt(decode(""), 0);
        }
    }

    public int getCount() {
        synchronized (lock) {
            return prefs.getInt(decode(""), 0);
        }
    }

    /**
     * The old choice is read first so that a change can be reported after the write.
     */
    public void setChoice(StoredChoice choice) {
        final StoredChoice previous = this.getChoice();
        synchronized (lock) {
            final SharedPreferences.Editor sea = prefs.edit();
            // A null choice is stored as the empty string, which StoredChoice.fromString maps back
            // to null.
            sea.putString(decode(""), choice == null ? "" : choice.toString());
            sea.apply();
        }
        // Clearing a choice, or setting one when none was stored, is not reported. Example: a
        // switch from author to color reports keyOf(author) and keyOf(color).
        if (previous != null && choice != null && previous != choice) {
            SettingChangeReporter.reportStringChange(
                    decode(""),
                    keyOf(previous),
                    keyOf(choice)
            );
        }
    }

    public final String keyOf(StoredChoice choice) {
        if (choice == null) {
            return null;
        }
        switch (choice) {
            case author:
                return decode("");
            case subtitleSource:
                return decode("");
            case color:
                return decode("");
            default:
                return null;
        }
    }

    public int getSubtitleSource() {
        synchronized (lock) {
            return prefs.getInt(decode(""), 0);
        }
    }

    public boolean isAuthorEnabled() {
        synchronized (lock) {
            return prefs.getBoolean(decode(""), true);
        }
    }

    /**
     * fromString returns null for the empty default or for any name that is not a StoredChoice.
     */
    public StoredChoice getChoice() {
        synchronized (lock) {
            return StoredChoice.fromString(
                    prefs.getString(decode(""), "")
            );
        }
    }

    public String getText() {
        synchronized (lock) {
            return prefs.getString(decode(""), "");
        }
    }

    public void setText(String text) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putString(decode(""), text);
            sea.apply();
        }
    }

    public void setOption(boolean flag) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), flag);
            sea.apply();
        }
    }

    public void setValue(boolean value) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), value);
            sea.apply();
        }
    }

    public void setLocked(boolean locked) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), locked);
            sea.apply();
        }
    }

    public void setEnabled(boolean enable) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), enable);
            sea.apply();
        }
    }

    public void setCount(int count) {
        final int previous = this.getCount();
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putInt(decode(""), count);
            sea.apply();
        }
        // Sent on every call, even when count is unchanged. Example: going from 1 to 4 reports
        // toLabel(1) and null.
        SettingChangeReporter.reportStringChange(
                decode(""),
                toLabel(previous),
                toLabel(count)
        );
    }

    /**
     * Only counts 0 through 3 get a label. Any other count, including negatives, returns null.
     */
    public final String toLabel(int count) {
        switch (count) {
            case 0:
                return decode("");
            case 1:
                return decode("");
            case 2:
                return decode("");
            case 3:
                return decode("");
            default:
                return null;
        }
    }

    public void setAuto(boolean auto) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), auto);
            sea.apply();
        }
    }

    public void setFlag(boolean flag) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), flag);
            sea.apply();
        }
    }

    public void setDelegateFlag(boolean flag) {
        // Goes through putFlag with the delegate key, so isDelegateOn reads this value.
        this.putFlag(delegate, flag);
    }

    public void putFlag(String key, boolean value) {
        synchronized (lock) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public void setMuted(boolean muted) {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), muted);
            sea.apply();
        }
    }

    public void setFlagNotify(boolean flag) {
        // The old value comes from isOn. A report is sent only if flag differs from it, for
        // example isOn true and flag false reports true and false.
        final boolean oldValue = this.isOn();
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), flag);
            sea.apply();
        }
        if (oldValue != flag) {
            SettingChangeReporter.reportBooleanChange(
                    decode(""),
                    oldValue,
                    flag
            );
        }
    }

    public void setRefreshFlag(boolean flag) {
        final int previous;
        synchronized (lock) {
            // isPrimary takes lock again, which cannot block this thread because Java monitors are
            // reentrant. Its boolean becomes 1 or 0 for reportIntChange.
            previous = isPrimary() ? 1 : 0;
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), flag);
            sea.apply();
        }
        // Sent on every call, changed or not. Example: isPrimary true and flag false reports 1 and
        // 0, while flag true reports 1 and 1.
        SettingChangeReporter.reportIntChange(
                decode(""),
                previous,
                flag ? 1 : 0
        );
    }

    public boolean isPrimary() {
        synchronized (lock) {
            return prefs.getBoolean(decode(""), true);
        }
    }

    public boolean isOn() {
        synchronized (lock) {
            return prefs.getBoolean(decode(""), true);
        }
    }

    /**
     * Restricted or unsupported features read false without touching prefs. Otherwise an unset
     * value falls back to isSupported, which returns true.
     */
    public boolean isFlagSet() {
        if (FeatureConfig.isRestricted()) {
            return false;
        }
        final boolean enabled = FeatureConfig.isSupported();
        if (!enabled) {
            return false;
        }
        synchronized (lock) {
            return prefs.getBoolean(decode(""), enabled);
        }
    }

    public boolean isFlagChecked() {
        // isDefaultEnabled returns true, so an unset value reads true.
        final boolean enabled = FeatureConfig.isDefaultEnabled();
        synchronized (lock) {
            return prefs.getBoolean(decode(""), enabled);
        }
    }

    public void enableFlag() {
        synchronized (lock) {
            SharedPreferences.Editor sea = prefs.edit();
            sea.putBoolean(decode(""), true);
            sea.apply();
        }
    }

    /**
     * Maps indexes 0 to 2 to report keys. Any other index, including -1, returns null.
     */
    public final String toKey(int index) {
        switch (index) {
            case 0:
                return decode("");
            case 1:
                return decode("");
            case 2:
                return decode("");
            default:
                return null;
        }
    }

    public void setBit(boolean flag) {
        synchronized (lock) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(decode(""), flag);
            editor.apply();
        }
    }

}
