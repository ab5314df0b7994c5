package camerasdk.core.internal.camera.control;

import camerakit.device.common.camera.session.SessionCallback;

/** A camera session that a host hands to the camera view. */
public interface CameraSession {
    void setCallback(SessionCallback callback);
}
