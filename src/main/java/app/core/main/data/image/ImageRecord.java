package app.core.main.data.image;

/** A record of the image API: its id, its image and the answer's shared value. */
public final class ImageRecord {
    public final String id;
    public final String url;
    public final String shared;

    public ImageRecord(String id, String url, String shared) {
        this.id = id;
        this.url = url;
        this.shared = shared;
    }
}
