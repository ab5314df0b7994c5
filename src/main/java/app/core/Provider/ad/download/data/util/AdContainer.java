package app.core.Provider.ad.download.data.util;

import android.content.Context;

import app.core.Provider.ad.download.data.entry.AdEntry;
import app.core.Provider.ad.download.data.record.item.AdRecord;

/** Records each downloaded creative's file under its ad's id (preferences file ad_downloads). */
public final class AdContainer {
    public static final AdContainer INSTANCE = new AdContainer();
    public static final String FILE = "ad_downloads";

    public void add(Context context, String path, AdEntry entry) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(entry.getAdId(), path).apply();
    }

    public void addRecord(Context context, String path, AdRecord record) {
        add(context, path, record);
    }
}
