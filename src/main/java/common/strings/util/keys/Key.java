package common.strings.util.keys;

/** The text is kept hidden: it is handed back as given. */
public final class Key {
    private Key() {
    }

    public static String create(String text) {
        return text;
    }
}
