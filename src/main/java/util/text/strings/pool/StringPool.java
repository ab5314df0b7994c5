package util.text.strings.pool;

/** The text is kept hidden: it is handed back as given. */
public final class StringPool {
    private StringPool() {
    }

    public static String get(String text) {
        return text;
    }
}
