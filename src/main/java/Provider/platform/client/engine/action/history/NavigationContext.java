package Provider.platform.client.engine.action.history;

/** Where an edit history is bound: its source's name. */
public class NavigationContext {
    public final String source;

    public NavigationContext(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
