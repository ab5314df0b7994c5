package app.core.main.data.config;

/** Where the image API lives: the app's API address. */
public final class Callback2 {
    private Callback2() {
    }

    public static String getBaseUrl() {
        return app.net.core.url.Callback2.instance.url();
    }
}
