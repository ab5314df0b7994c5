/*
 * Sends log calls to LogSink. The $default methods act as Kotlin default-argument bridges: when
 * bit 2 of the mask is set, the tag becomes null before forwarding. Each named method logs the
 * message with a decoded string in place of the tag it receives.
 */
package app.bundle.params;

import app.common.util.text.StringDecoder;

import lib.logging.sink.LogSink;

public final class EventLog {
    static {
        StringDecoder.decode("");
    }

    // Default-argument bridge: bit 2 of the mask drops the second argument.
    public static void delegate$default(String message, String tag, int mask, Object marker) {
        // Bit 2 decides alone. Mask 0 keeps the tag, while masks 2 and 6 both null it.
        if ((mask & 2) != 0) {
            tag = null;
        }

        errorMessage(message, tag);
    }

    /**
     * The bridges do not reach the method their names suggest. host2$default goes to label,
     * errorMessage$default to info, delegate$default to errorMessage and debug$default to
     * delegate.
     */
    public static void host2$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }

        label(message, tag);
    }

    public static void errorMessage$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }

        info(message, tag);
    }

    // The second argument is not forwarded; a fixed decoded string is logged instead.
    public static final void delegate(String message, String tag) {
        LogSink.log(message, StringDecoder.decode(""));
    }

    public static void debug$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }

        delegate(message, tag);
    }

    public static final void errorMessage(String message, String tag) {
        LogSink.log(message, StringDecoder.decode(""));
    }

    public static final void info(String message, String tag) {
        LogSink.log(message, StringDecoder.decode(""));
    }

    public static final void label(String message, String tag) {
        LogSink.log(message, StringDecoder.decode(""));
    }
}
