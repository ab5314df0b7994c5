package Provider.platform.client.engine.action.history;

/** Where an edit history is bound: its source's name. */
public class HistorySource {
    public final String source;

    public HistorySource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
