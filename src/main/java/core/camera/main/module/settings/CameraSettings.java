/*
 * One shared instance holds the choices; callers read the public fields directly and write them
 * through the setters, and nothing here persists them.
 */
package core.camera.main.module.settings;

import core.settings.base.aspect.ratio.AspectRatios;

/** The camera choices the user made: flash mode, crop type, auto focus per camera. */
public final class CameraSettings {
    private static final CameraSettings INSTANCE = new CameraSettings();

    /**
     * flashMode starts at 0 and cropType at null until set; both auto focus flags start as true.
     */
    public int flashMode;
    public AspectRatios.Ratio cropType;
    public boolean frontAutoFocus = true;
    public boolean backAutoFocus = true;

    public static CameraSettings getInstance() {
        return INSTANCE;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void setCropType(AspectRatios.Ratio cropType) {
        this.cropType = cropType;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        frontAutoFocus = enabled;
    }

    public void resetFocusLock(boolean enabled) {
        backAutoFocus = enabled;
    }
}
