package app.core.Provider.ad.download;

/** Posted on the app's event bus when an ad creative has been downloaded to path. */
public final class DownloadedEvent {
    public final int type;
    public final String extra;
    public final String adId;
    public final String path;

    public DownloadedEvent(int type, String extra, String adId, String path) {
        this.type = type;
        this.extra = extra;
        this.adId = adId;
        this.path = path;
    }
}
