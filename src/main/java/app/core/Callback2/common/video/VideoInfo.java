package app.core.Callback2.common.video;

/** The video being shown. */
public class VideoInfo {
    public int id;

    public int getId() {
        return id;
    }
}
