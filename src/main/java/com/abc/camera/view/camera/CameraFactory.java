/*
 * Creates a Camera1Device for a valid camera id, using one background HandlerThread shared by
 * every device it creates. It then opens the camera and sets the preview's display orientation
 * from the activity's current rotation.
 */
package com.abc.camera.view.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.os.HandlerThread;

import app.camera.Provider.ui.widget.ui.CameraDevice;
import app.core.Provider.camera.impl.Camera1Device;
import camerakit.core.base.camera.device.camera.CameraOpenException;
import camerakit.core.base.camera.device.camera.CameraUnavailableException;

/** Opens a camera by id as a device, its preview turned to the activity's display. */
public final class CameraFactory {
    private static HandlerThread thread;

    private CameraFactory() {
    }

    public static synchronized CameraDevice create(Activity activity, int cameraId)
            throws CameraUnavailableException, CameraOpenException {
        // Valid ids run from 0 to the camera count minus one; with two cameras, id 2 throws
        // CameraUnavailableException.
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            throw new CameraUnavailableException();
        }
        // The thread is started once and reused; because the method is synchronized, two callers
        // cannot each start one.
        if (thread == null) {
            thread = new HandlerThread(StringDecoder.decode(""));
            thread.start();
        }
        Camera1Device device = new Camera1Device(thread);
        try {
            device.openCamera(cameraId);
        } catch (RuntimeException e) {
            throw new CameraOpenException();
        }
        // Rotation constants run from 0 to 3, so ROTATION_90 (1) becomes 90 degrees.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        device.setDisplayOrientation(device.calculateDisplayOrientation(rotation, cameraId));
        return device;
    }
}
