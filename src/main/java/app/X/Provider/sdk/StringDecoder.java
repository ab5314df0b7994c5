package app.X.Provider.sdk;

/** Hidden strings: no decoder here, so a string comes back as given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
