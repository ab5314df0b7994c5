package util.text.res.strings;

/** The text is kept hidden: it is handed back as given. */
public final class TextResolver {
    private TextResolver() {
    }

    public static String getText(String text) {
        return text;
    }
}
