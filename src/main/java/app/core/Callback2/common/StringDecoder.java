package app.core.Callback2.common;

/** The text is kept hidden: it is handed back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String of(String text) {
        return text;
    }
}
