package app.sdk.Provider.ad;

/** The text is kept hidden: it is handed back as given. */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String message(String text) {
        return text;
    }
}
