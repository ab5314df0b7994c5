package app.codec.json;

/** The text is kept hidden: it is handed back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String title(String text) {
        return text;
    }

    public static String text(String text) {
        return text;
    }
}
