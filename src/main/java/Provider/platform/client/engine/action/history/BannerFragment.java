package Provider.platform.client.engine.action.history;

/** Counts each new edit history in the shared HistoryCounter. */
public final class BannerFragment {
    private BannerFragment() {
    }

    public static void init() {
        HistoryCounter.getInstance().count++;
    }
}
