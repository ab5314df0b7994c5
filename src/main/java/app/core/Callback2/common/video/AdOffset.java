package app.core.Callback2.common.video;

/** The video category and video that the user is looking at, if any. */
public final class AdOffset {
    public static final Companion Companion = new Companion();
    private static final AdOffset instance = new AdOffset();
    public VideoCategory category;
    public VideoInfo video;

    public VideoCategory getCategory() {
        return category;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public static final class Companion {
        public AdOffset getInstance() {
            return instance;
        }
    }
}
