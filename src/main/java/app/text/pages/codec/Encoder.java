package app.text.pages.codec;

/** The text is kept hidden: it is handed back as given. */
public final class Encoder {
    private Encoder() {
    }

    public static String of(String text) {
        return text;
    }
}
