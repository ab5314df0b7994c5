package app.codec.params.text;

/** The text is kept hidden: it is handed back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String title(String text) {
        return text;
    }
}
