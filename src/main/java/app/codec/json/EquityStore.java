/*
 * Holds one equity group, optionally saves it to preferences as pretty JSON, and pushes each
 * update to Observable observers; the getters read that group, giving 0 or null when a part is
 * missing.
 */
package app.codec.json;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.Observable;

import app.cache.pages.fetch.GsonKt;
import app.codec.json.util.PrefsUtils;
import app.equity.EquityGroup;
import base.common.json.BaseApplication;

/** Holds the current equity group, keeps it in the preferences and tells its observers of each update. */
public final class EquityStore extends Observable {
    private EquityGroup group;

    /**
     * Bit 2 of mask means persist was omitted, so it becomes false; mask 2 with persist true skips
     * the write.
     */
    public static void update$default(EquityStore store, EquityGroup group, boolean persist, int mask, Object marker) {
        if ((mask & 2) != 0) {
            persist = false;
        }
        store.update(group, persist);
    }

    public void update(EquityGroup group, boolean persist) {
        this.group = group;
        if (persist) {
            // A null group is stored as an empty string rather than JSON.
            CommonSharedPrefs.putString(PrefsUtils.PREFS, BaseApplication.getContext(), PrefsUtils.KEY_GROUP,
                    group == null ? "" : GsonKt.toPrettyJson(group));
        }
        // Without setChanged, notifyObservers would notify no one.
        setChanged();
        notifyObservers(group);
    }

    public int getVersion() {
        return group != null && group.getMeta() != null ? group.getMeta().getVersion() : 0;
    }

    public String getUserId() {
        return group != null && group.getOwner() != null ? group.getOwner().getUserId() : null;
    }

    public String describe() {
        return "version " + getVersion() + ", user " + getUserId() + ", " + group;
    }
}
