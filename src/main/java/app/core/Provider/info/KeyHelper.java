package app.core.Provider.info;

/** The text is kept hidden: it is handed back as given. */
public final class KeyHelper {
    private KeyHelper() {
    }

    public static String getKey(String text) {
        return text;
    }
}
