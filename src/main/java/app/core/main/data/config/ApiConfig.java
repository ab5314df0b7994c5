package app.core.main.data.config;

/** Where the image API lives: the app's API address. */
public final class ApiConfig {
    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return app.net.core.url.ApiUrls.instance.url();
    }
}
