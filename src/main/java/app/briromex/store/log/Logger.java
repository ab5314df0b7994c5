package app.briromex.store.log;

/** The VIP store's log: the VIP module's log; a call without a tag logs under the store's own. */
public final class Logger {
    private static final String TAG = "VipStore";

    private Logger() {
    }

    public static void print(String message, String tag, int mask, Object marker) {
        app.codec.json.Logger.info(message, (mask & 2) != 0 || tag == null ? TAG : tag);
    }

    public static void log(String message, String tag) {
        app.codec.json.Logger.error(message, tag);
    }

    public static void debug(String message, String tag) {
        app.codec.json.Logger.debug(message, tag);
    }
}
