package Provider.platform.client.engine.action.model;

/** The label of an edit history. */
public class HistoryLabel {
    public static HistoryLabel host2() {
        return new HistoryLabel();
    }
}
