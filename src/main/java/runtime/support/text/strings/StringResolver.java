package runtime.support.text.strings;

/** The text is kept hidden: it is handed back as given. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String text) {
        return text;
    }
}
