package Provider.platform.client.engine.action.history;

/** The histories' shared count of live histories, reset when a history is cleared. */
public final class BannerAdapter {
    private static final BannerAdapter instance = new BannerAdapter();
    public int count;

    public static BannerAdapter getInstance() {
        return instance;
    }

    public void reset() {
        count = 0;
    }
}
