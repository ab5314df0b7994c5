package app.main.core.common.ads;

/** Remembers the path of the last picture saved on a result page. */
public final class AdOffset {
    public static final Companion Companion = new Companion();
    private static final AdOffset instance = new AdOffset();
    public volatile String path;

    public void updatePath(String path) {
        this.path = path;
    }

    public static final class Companion {
        public AdOffset getInstance() {
            return instance;
        }
    }
}
