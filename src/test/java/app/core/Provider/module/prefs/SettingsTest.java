/*
 * Robolectric tests of SettingsStore and RemoteSwitches. SettingsStore is used through its
 * singleton, with its preferences emptied by clearedStore. RemoteSwitches and
 * SwitchesConfigProvider read the switches preferences from KeyValueStore, which the test writes
 * directly. Each assertion after a write reads the value just committed, so the order of writes
 * within a test matters.
 */
package app.core.Provider.module.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.core.Callback2.common.report.EventReporter;
import app.core.Provider.AdContainer.config.RemoteSwitches;
import storage.settings.core.KeyValueStore;

// The settings' file name and keys are hidden (""), so every setting is the one stored entry: each test keeps to one type.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static SettingsStore clearedStore() {
        SettingsStore store = SettingsStore.getInstance();
        // The store is a shared singleton, so it is cleared for each use. commit clears
        // synchronously, so the next read sees empty preferences.
        store.prefs.edit().clear().commit();
        return store;
    }

    @Test
    public void storeReadsBackWhatItWroteAndReportsAChangedIndexOnce() {
        SettingsStore store = clearedStore();
        store.setChoice(app.core.Provider.module.model.types.StoredChoice.color);
        assertEquals(app.core.Provider.module.model.types.StoredChoice.color, store.getChoice());

        store = clearedStore();
        // With nothing stored the delegate id reads -1. After setIndex(2), both the delegate id
        // and the mode read 2.
        assertEquals(-1, store.getDelegateId());
        store.setIndex(2);
        assertEquals(2, store.getDelegateId());
        assertEquals(2, store.getMode());
        // Counts reports before setting index 1 twice. Only one report is added, so the second
        // call with an unchanged index reports nothing.
        int reports = ShadowLog.getLogsForTag(EventReporter.TAG).size();
        store.setIndex(1);
        store.setIndex(1);
        assertEquals(reports + 1, ShadowLog.getLogsForTag(EventReporter.TAG).size());
    }

    @Test
    public void flagsFallBackToTheirDefaultsUntilOneIsStored() {
        SettingsStore store = clearedStore();
        // With nothing stored, isFlagSet defaults to true and isHidden to false. Storing false
        // makes isOn and isFlagSet read false, and storing true makes isFlagChecked read true.
        assertTrue(store.isFlagSet());
        assertFalse(store.isHidden());
        store.setFlag(false);
        assertFalse(store.isOn());
        assertFalse(store.isFlagSet());
        store.setFlag(true);
        assertTrue(store.isFlagChecked());
    }

    @Test
    public void switchesReadTheStoreWithTheirDefaultsAndClamps() {
        SharedPreferences switches = KeyValueStore.instance.prefs(KeyValueStore.SWITCHES);
        app.data.Provider.AdContainer.impl.SwitchesConfigProvider config = new app.data.Provider.AdContainer.impl.SwitchesConfigProvider();
        // Defaults with nothing stored: timeout is 3000, retry count is 7, getCountOr returns its
        // argument, and isEnabled is true.
        assertEquals(3000L, RemoteSwitches.getTimeout());
        assertEquals(7L, RemoteSwitches.getRetryCount());
        assertEquals(9, RemoteSwitches.getCountOr(9));
        assertTrue(RemoteSwitches.isEnabled());

        // With 5 stored, each getter applies its own bounds. getLevel gives 0, getClamped3 caps at
        // 3, getRange10 keeps 5, getCountOr returns the stored 5, isEnabled turns false and isTrue
        // reads true.
        switches.edit().putInt("", 5).commit();
        assertEquals(5, config.getInt("", 0));
        assertEquals(0, RemoteSwitches.getLevel());
        assertEquals(3, RemoteSwitches.getClamped3());
        assertEquals(5, RemoteSwitches.getRange10());
        assertEquals(5, RemoteSwitches.getCountOr(9));
        assertFalse(RemoteSwitches.isEnabled());
        assertTrue(RemoteSwitches.isTrue());

        // With -4 stored, getClamped3 gives 0 and getMaxOne gives 1. getPositiveOr5 falls back to
        // 5, getCountOr falls back to its argument 9, getCount4 gives 4 and getTimeoutOr3000 gives
        // 3000.
        switches.edit().putInt("", -4).commit();
        assertEquals(0, RemoteSwitches.getClamped3());
        assertEquals(1, RemoteSwitches.getMaxOne());
        assertEquals(5, RemoteSwitches.getPositiveOr5());
        assertEquals(9, RemoteSwitches.getCountOr(9));
        assertEquals(4, RemoteSwitches.getCount4());
        assertEquals(3000, RemoteSwitches.getTimeoutOr3000());

        // getTimeoutOr3000 also falls back to 3000 for 6000. getRetryCount still reads 7 while an
        // int is stored.
        switches.edit().putInt("", 6000).commit();
        assertEquals(3000, RemoteSwitches.getTimeoutOr3000());
        assertEquals(7L, RemoteSwitches.getRetryCount());

        // Both readers return a stored string unchanged, and the provider's default "day" is not
        // used.
        switches.edit().putString("", "night").commit();
        assertEquals("night", RemoteSwitches.getTitle());
        assertEquals("night", config.getString("", "day"));

        // the separator is hidden (""): a value ending in it has an empty second part, so the default is split
        switches.edit().putString("", "a").commit();
        assertArrayEquals(new String[] {""}, RemoteSwitches.getParts());

        // A stored long is returned both by getTimeout and by the provider's getLong.
        switches.edit().putLong("", 1500L).commit();
        assertEquals(1500L, RemoteSwitches.getTimeout());
        assertEquals(1500L, config.getLong("", 0L));
    }
}
