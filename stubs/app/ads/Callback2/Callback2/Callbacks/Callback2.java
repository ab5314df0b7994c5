/*
 * Stand-in for the push SDK's message: its key, the action it opens and its extra data.
 */
package app.ads.Callback2.Callback2.Callbacks;

public final class Callback2 {
    public final String key;
    public final String action;
    public final String extra;

    public Callback2(String key, String action, String extra) {
        this.key = key;
        this.action = action;
        this.extra = extra;
    }
}
