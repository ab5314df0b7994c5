package app.main.core.common;

/** The text is kept hidden: it is handed back as given. */
public final class RR {
    private RR() {
    }

    public static String resolve(String text) {
        return text;
    }
}
