package app.codec.json.report;

/** The VIP web page's log: the VIP module's log under shorter names. */
public final class Logger {
    private Logger() {
    }

    public static void e(String message, String tag) {
        app.codec.json.Logger.error(message, tag);
    }

    public static void d(String message, String tag) {
        app.codec.json.Logger.debug(message, tag);
    }

    public static void i(String message, String tag) {
        app.codec.json.Logger.info(message, tag);
    }

    public static void w(String message, String tag, int mask, Object marker) {
        app.codec.json.Logger.warn$default(message, tag, mask, marker);
    }
}
