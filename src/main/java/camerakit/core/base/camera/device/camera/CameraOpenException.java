/*
 * Thrown by CameraFactory.create when opening the camera fails.
 */
package camerakit.core.base.camera.device.camera;

import app.camera.Provider.ui.widget.ui.CameraDevice;

public class CameraOpenException extends CameraDevice.CameraException {
}
