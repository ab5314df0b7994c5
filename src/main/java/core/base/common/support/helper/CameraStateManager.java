package core.base.common.support.helper;

import android.hardware.Camera;

/** How many cameras the device has, read again on each refresh. */
public final class CameraStateManager {
    private static final CameraStateManager INSTANCE = new CameraStateManager();

    public int cameraCount;

    public static CameraStateManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        cameraCount = Camera.getNumberOfCameras();
    }
}
