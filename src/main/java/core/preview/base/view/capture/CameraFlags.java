package core.preview.base.view.capture;

public final class CameraFlags {
    /** When set, the preview restarts as soon as a picture arrives, not 300 ms later. */
    public static boolean quickCapture;

    private CameraFlags() {
    }
}
