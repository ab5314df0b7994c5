package app.ads.Callback2.Callback2.core;

/**
 * PushRegistry holds the single instance statically through setListener.
 */
public interface PushListener {
    app.ads.Callback2.Callback2.base.Callback2 find(int id);
    void onEvent(String event, String token, boolean jump, String key);
}
