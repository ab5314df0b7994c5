package app.core.Callback2.common.video;

/** The video category being shown. */
public class VideoCategory {
    public int id;

    public int getId() {
        return id;
    }
}
