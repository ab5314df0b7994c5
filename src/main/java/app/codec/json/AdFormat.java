package app.codec.json;

/** The account module's configuration, registered once by the app at start. */
public final class AdFormat {
    public static final AdFormat instance = new AdFormat();
    public AdOffset config;

    public void register(AdOffset config) {
        this.config = config;
    }
}
