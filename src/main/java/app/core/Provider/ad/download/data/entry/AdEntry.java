package app.core.Provider.ad.download.data.entry;

/** A creative to download for an ad: its id, the ad's id, its type, extra data and its place in the ad. */
public class AdEntry {
    public final long id;
    public final String adId;
    public final int type;
    public final String extra;
    public final int index;

    public AdEntry(long id, String adId, int type, String extra, int index) {
        this.id = id;
        this.adId = adId;
        this.type = type;
        this.extra = extra;
        this.index = index;
    }

    public long getId() {
        return id;
    }

    public String getAdId() {
        return adId;
    }

    public int getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }

    public int getIndex() {
        return index;
    }
}
