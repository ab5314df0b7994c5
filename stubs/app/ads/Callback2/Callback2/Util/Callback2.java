/*
 * Stand-in for the push SDK's key helper: a message key, trimmed, is its message id.
 */
package app.ads.Callback2.Callback2.Util;

public final class Callback2 {
    private Callback2() {
    }

    public static String resolve(String key) {
        return key.trim();
    }
}
