package app.codec.json.logging;

import app.codec.json.Logger;

/** The WebView pool's log: the VIP module's log. */
public final class PoolLog {
    private PoolLog() {
    }

    public static void log(String message, String tag) {
        Logger.debug(message, tag);
    }
}
