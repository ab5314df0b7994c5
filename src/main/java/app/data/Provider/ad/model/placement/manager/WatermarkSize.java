package app.data.Provider.ad.model.placement.manager;

/** The sizes of a watermark placement. */
public final class WatermarkSize {
    public static final int TYPE_LARGE = 1;
    public static final int TYPE_MEDIUM = 2;

    private WatermarkSize() {
    }
}
