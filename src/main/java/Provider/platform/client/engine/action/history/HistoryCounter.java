package Provider.platform.client.engine.action.history;

/** The histories' shared count of live histories, reset when a history is cleared. */
public final class HistoryCounter {
    private static final HistoryCounter instance = new HistoryCounter();
    public int count;

    public static HistoryCounter getInstance() {
        return instance;
    }

    public void reset() {
        count = 0;
    }
}
