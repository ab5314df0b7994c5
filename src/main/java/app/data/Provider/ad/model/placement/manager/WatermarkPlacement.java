package app.data.Provider.ad.model.placement.manager;

/** A watermark placement: its size type (WatermarkSize.TYPE_*). */
public class WatermarkPlacement {
    public final int type;

    public WatermarkPlacement(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
