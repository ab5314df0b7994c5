package app.core.Provider.Provider;

/** The settings state: whether the app is offline. Nothing turns that on yet, so it is not. */
public final class AppConfig {
    public static volatile boolean offline;

    private AppConfig() {
    }

    public static boolean isOffline() {
        return offline;
    }
}
