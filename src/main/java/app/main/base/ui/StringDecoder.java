package app.main.base.ui;

/** The text is kept hidden: it is handed back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String instance(String text) {
        return text;
    }
}
