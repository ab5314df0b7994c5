package app.codec.json;

/** The API host parts of the configuration the app registers (AccountModule). */
public final class ApiHost {
    public static final ApiHost Companion = new ApiHost();

    public ApiHost instance() {
        return this;
    }

    public String getDomain() {
        return AccountModule.instance.config.getDomain();
    }

    // The configuration names no second host: it is the domain.
    public String url() {
        return getDomain();
    }

    public String subtitle() {
        return AccountModule.instance.config.getSubtitle();
    }
}
