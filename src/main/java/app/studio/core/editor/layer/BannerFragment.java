package app.studio.core.editor.layer;

/** Hands out increasing indexes for the labels of layer bitmaps. */
public final class BannerFragment {
    private static int index;

    private BannerFragment() {
    }

    public static synchronized int getIndex() {
        return ++index;
    }
}
