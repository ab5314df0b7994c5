package app.core.Provider.Provider;

/** The ads state: whether the ads are ready. Nothing marks them ready yet, so they are not. */
public final class AdStatus {
    public static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }
}
