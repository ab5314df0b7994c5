package lib.logging.sink;

import android.util.Log;

/** The app's log sink: one line under the given tag. */
public final class LogSink {
    private LogSink() {
    }

    public static void log(String message, String tag) {
        Log.i(tag, message);
    }
}
