package app.studio.core.editor.layer;

/** Hands out increasing indexes for the labels of layer bitmaps. */
public final class LayerIndexCounter {
    private static int index;

    private LayerIndexCounter() {
    }

    public static synchronized int getIndex() {
        return ++index;
    }
}
