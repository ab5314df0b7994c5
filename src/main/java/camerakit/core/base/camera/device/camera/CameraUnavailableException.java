package camerakit.core.base.camera.device.camera;

import app.camera.Provider.ui.widget.ui.AbstractPageCache;

public class CameraUnavailableException extends AbstractPageCache.Callback2 {
}
