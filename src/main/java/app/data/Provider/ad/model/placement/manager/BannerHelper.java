package app.data.Provider.ad.model.placement.manager;

/** A watermark placement: its size type (WatermarkSize.TYPE_*). */
public class BannerHelper {
    public final int type;

    public BannerHelper(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
