package app.main.core.common.ads;

/** Remembers the path of the last picture saved on a result page. */
public final class SavedPathStore {
    public static final Companion Companion = new Companion();
    private static final SavedPathStore instance = new SavedPathStore();
    public volatile String path;

    public void updatePath(String path) {
        this.path = path;
    }

    public static final class Companion {
        public SavedPathStore getInstance() {
            return instance;
        }
    }
}
