/*
 * Listener that receives named events, each with a long value, and a separate completion signal.
 */
package app.net;

public interface TrackingListener {
    void onEvent(String name, long params);
    void onComplete();
}
