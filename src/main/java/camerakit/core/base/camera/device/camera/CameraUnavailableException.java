/*
 * Thrown by CameraFactory.create for an id outside the camera range.
 */
package camerakit.core.base.camera.device.camera;

import app.camera.Provider.ui.widget.ui.CameraDevice;

public class CameraUnavailableException extends CameraDevice.CameraException {
}
