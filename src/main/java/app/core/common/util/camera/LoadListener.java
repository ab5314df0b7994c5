package app.core.common.util.camera;

/** Hears how a load ends: failed with a code and message, succeeded, or its progress. */
public interface LoadListener {
    void onFailed(int errorCode, String msg);

    void onSuccess();

    void onProgress(int progress);
}
