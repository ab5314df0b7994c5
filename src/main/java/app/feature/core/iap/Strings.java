package app.feature.core.iap;

/** The text is kept hidden: it is handed back as given. */
public final class Strings {
    private Strings() {
    }

    public static String key(String text) {
        return text;
    }
}
