package camerakit.engine.base.control.preview;

import com.abc.camera.view.camera.AutoFocusHelper;

/** The preview's settings (flash, filter, focus) that a host hands to the camera view. */
public interface PreviewHolder {
    int getFlashMode();

    void updateFilter();

    int getState();

    AutoFocusHelper getController();

    void reset();
}
