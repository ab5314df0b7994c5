package app.data.Provider.ad.model.placement.manager;

/**
 * The watermark placement's switch: the watermark shows only while it is active. It is a paid
 * (VIP) state, so nothing here turns it on.
 */
public final class DataRepository {
    public static final Switch alpha = new Switch();

    private DataRepository() {
    }

    public static final class Switch {
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }
}
