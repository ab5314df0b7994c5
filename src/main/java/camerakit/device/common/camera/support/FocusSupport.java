/*
 * Holds one flag, fixed when the class loads, telling whether the SDK level is 16 or higher.
 */
package camerakit.device.common.camera.support;

import android.os.Build;

public final class FocusSupport {
    /** Camera.AutoFocusMoveCallback exists from API 16. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 16;

    private FocusSupport() {
    }
}
