package app.core.Provider.ad.download.data.record.item;

import app.core.Provider.ad.download.data.entry.AdEntry;

/** A recorded creative to download: an entry with its size in bytes instead of its place in the ad. */
public final class AdRecord extends AdEntry {
    public final long size;

    public AdRecord(long id, String adId, int type, String extra, long size) {
        super(id, adId, type, extra, 0);
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
