package app.resource.handle.base;

/** The second listener of the VIP payment's messages. */
public final class AdLoader2 {
    public static final BaseCameraFragment handler = new BaseCameraFragment();

    private AdLoader2() {
    }
}
