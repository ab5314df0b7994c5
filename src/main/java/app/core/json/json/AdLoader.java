package app.core.json.json;

/** The account unit this app registers under; none is configured in this build. */
public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    public String getUnitId() {
        return "";
    }
}
