package camerakit.device.common.camera.session;

/** A camera view that a camera session reports to. */
public interface SessionCallback {
}
