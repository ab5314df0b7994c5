package app.cache.pages.logging;

import android.util.Log;

/** The page cache's log: a message under a tag. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, String tag) {
        Log.i(tag, message);
    }

    public static void error(String message, String tag) {
        Log.e(tag, message);
    }
}
