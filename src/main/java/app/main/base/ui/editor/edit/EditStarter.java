package app.main.base.ui.editor.edit;

/** Starts an edit: it becomes the current one, loading the handled layer's settings. */
public final class EditStarter {
    public static EditListener current;

    private EditStarter() {
    }

    public static void start(EditListener listener) {
        current = listener;
        listener.load();
    }
}
