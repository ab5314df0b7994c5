package app.core.json.json;

/** The account unit this app registers under; none is configured in this build. */
public final class AccountUnit {
    public static final AccountUnit INSTANCE = new AccountUnit();

    public String getUnitId() {
        return "";
    }
}
