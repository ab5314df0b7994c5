package app.sdk.store.text;

/** The text is kept hidden: it is handed back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String loadData(String text) {
        return text;
    }
}
