package app.main.core.preview.state;

/** Whether the camera screen has an open camera that can capture. */
public final class CaptureStatus {
    public static final CaptureStatus instance = new CaptureStatus();

    private volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
