package app.core.client.main;

/** The text is kept hidden: it is handed back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String vertices(String text) {
        return text;
    }
}
