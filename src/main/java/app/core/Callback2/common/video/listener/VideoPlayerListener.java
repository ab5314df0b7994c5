package app.core.Callback2.common.video.listener;

/** What a video player view reports of its playback. */
public interface VideoPlayerListener {
    void start();

    void onPause(boolean byUser);

    void onStateChanged();

    void onProgress(int percent);

    void onLoading();

    void onRelease();

    void onError(String message);

    void onPlaying();

    void onCompletion();

    void onDetachFromWindow();
}
