/*
 * Saves a downloaded creative's file path in the ad_downloads preferences under the ad's id; the
 * entry's id, type and index are not stored.
 */
package app.core.Provider.ad.download.data.util;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.core.Provider.ad.download.data.entry.AdEntry;
import app.core.Provider.ad.download.data.record.item.AdRecord;

/** Records each downloaded creative's file under its ad's id (preferences file ad_downloads). */
public final class DownloadedFiles {
    public static final DownloadedFiles INSTANCE = new DownloadedFiles();
    public static final String FILE = "ad_downloads";

    public void add(Context context, String path, AdEntry entry) {
        CommonSharedPrefs.putString(FILE, context, entry.getAdId(), path);
    }

    public void addRecord(Context context, String path, AdRecord record) {
        // An AdRecord is an AdEntry, so it is stored the same way, and its size is not kept.
        add(context, path, record);
    }
}
