package app.picker.core.common.media.album.bean;

/** One picture of the device: its file and the album it is in. */
public final class MediaInfoBean {
    public final String path;
    public final String album;

    public MediaInfoBean(String path, String album) {
        this.path = path;
        this.album = album;
    }
}
