package security.strings.internal.util;

/** The text is kept hidden: it is handed back as given. */
public final class Value {
    private Value() {
    }

    public static String decode(String text) {
        return text;
    }
}
