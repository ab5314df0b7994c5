package Provider.platform.client.engine.action.model;

/** The label of an edit history. */
public class HistoryLabel {
    public static HistoryLabel create() {
        return new HistoryLabel();
    }
}
