package Provider.platform.client.engine.action.history;

/** Counts each new edit history in the shared HistoryCounter. */
public final class HistoryTracker {
    private HistoryTracker() {
    }

    public static void init() {
        HistoryCounter.getInstance().count++;
    }
}
