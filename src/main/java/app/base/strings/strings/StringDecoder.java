package app.base.strings.strings;

/** The text is kept hidden: it is handed back as given, whatever its key. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, int key) {
        return text;
    }
}
