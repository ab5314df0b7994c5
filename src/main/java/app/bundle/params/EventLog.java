package app.bundle.params;

import app.common.util.text.StringDecoder;

import lib.logging.sink.LogSink;

public final class EventLog {
    static {
        StringDecoder.decode("");
    }

    // Default-argument bridge: bit 2 of the mask drops the second argument.
    public static void delegate$default(String separator, String message, int mask, Object marker) {
        if ((mask & 2) != 0) {
            message = null;
        }

        errorMessage(separator, message);
    }

    public static void host2$default(String prefix, String label, int subtitle, Object thiz) {
        if ((subtitle & 2) != 0) {
            label = null;
        }

        label(prefix, label);
    }

    public static void errorMessage$default(String text, String message, int mask, Object marker) {
        if ((mask & 2) != 0) {
            message = null;
        }

        info(text, message);
    }

    // The second argument is not forwarded; a fixed decoded string is logged instead.
    public static final void delegate(String text1, String text2) {
        LogSink.log(text1, StringDecoder.decode(""));
    }

    public static void debug$default(String category, String text, int footer, Object marker) {
        if ((footer & 2) != 0) {
            text = null;
        }

        delegate(category, text);
    }

    public static final void errorMessage(String text1, String text2) {
        LogSink.log(text1, StringDecoder.decode(""));
    }

    public static final void info(String category, String message) {
        LogSink.log(category, StringDecoder.decode(""));
    }

    public static final void label(String message, String label) {
        LogSink.log(message, StringDecoder.decode(""));
    }
}
