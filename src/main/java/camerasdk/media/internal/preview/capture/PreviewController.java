package camerasdk.media.internal.preview.capture;

/** A preview controller that a host hands to the camera view. */
public interface PreviewController {
    boolean isReady();

    void release();
}
