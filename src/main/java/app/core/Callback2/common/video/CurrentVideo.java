package app.core.Callback2.common.video;

/** The video category and video that the user is looking at, if any. */
public final class CurrentVideo {
    public static final Companion Companion = new Companion();
    private static final CurrentVideo instance = new CurrentVideo();
    public VideoCategory category;
    public VideoInfo video;

    public VideoCategory getCategory() {
        return category;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public static final class Companion {
        public CurrentVideo getInstance() {
            return instance;
        }
    }
}
