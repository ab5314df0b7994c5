package app.base;

/** Base contracts of the editor's parts. */
public final class EditorContracts {
    private EditorContracts() {
    }

    public interface ActionListener {
    }

    public interface Tab {
    }
}
