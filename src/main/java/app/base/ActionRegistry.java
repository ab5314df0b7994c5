package app.base;

/** Base contracts of the editor's parts. */
public final class ActionRegistry {
    private ActionRegistry() {
    }

    public interface ActionListener {
    }

    public interface Tab {
    }
}
