package app.core.Provider.camera.util;

import android.graphics.Matrix;
import android.hardware.Camera;

import java.util.List;

public final class CameraUtils {
    private CameraUtils() {
    }

    /** Maps the camera's -1000..1000 focus space onto a view of the given size. */
    public static void fillMatrix(Matrix matrix, boolean mirror, int orientation, int width, int height) {
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(orientation);
        matrix.postScale(width / 2000f, height / 2000f);
        matrix.postTranslate(width / 2f, height / 2f);
    }

    public static boolean contains(String value, List<String> values) {
        return values != null && values.contains(value);
    }

    /** The id of the first front (or back) camera, its info filled in; -1 if there is none. */
    public static int findCameraId(Camera.CameraInfo info, boolean front) {
        int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    /** Whether there is a front camera to switch to. */
    public static boolean hasCamera(Camera.CameraInfo info) {
        return findCameraId(info, true) >= 0;
    }

    /** The device orientation rounded to a quarter turn, in degrees. */
    public static int calculateRotation(int orientation) {
        return (orientation + 45) / 90 * 90 % 360;
    }

    /**
     * The turn a picture needs so that it stands upright, for a device turned by orientation degrees, as
     * Camera.Parameters.setRotation gives it: the sensor's orientation plus the device's, against it for a front
     * camera.
     */
    public static int calculatePictureRotation(Camera.CameraInfo info, int orientation) {
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - orientation + 360) % 360;
        }
        return (info.orientation + orientation) % 360;
    }
}
