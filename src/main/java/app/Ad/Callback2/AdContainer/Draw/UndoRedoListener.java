package app.Ad.Callback2.AdContainer.Draw;

/** Told when the graffiti gains or loses a stroke to undo or to redo. */
public interface UndoRedoListener {
    void onUndoChanged(boolean hasUndos);

    void onRedoChanged(boolean hasRedos);
}
