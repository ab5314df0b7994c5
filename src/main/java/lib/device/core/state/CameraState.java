package lib.device.core.state;

/** The camera in use (front or back) and whether it focuses by itself. */
public final class CameraState {
    private static final CameraState INSTANCE = new CameraState();
    public static boolean autoFocusEnabled;

    public boolean activeCamera;

    public static CameraState getInstance() {
        return INSTANCE;
    }

    public void setActiveCamera(boolean activeCamera) {
        this.activeCamera = activeCamera;
    }
}
