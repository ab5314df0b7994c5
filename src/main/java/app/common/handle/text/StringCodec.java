package app.common.handle.text;

/** The text is kept hidden: it is handed back as given. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
