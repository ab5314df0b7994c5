package com.abc.camera.view.camera;

import android.view.OrientationEventListener;

import app.core.Provider.camera.util.CameraUtils;

public final class OrientationHelper {
    private OrientationHelper() {
    }

    /** Rounds a device orientation to a quarter turn; an unknown one keeps the current value. */
    public static int normalize(int orientation, int current) {
        return orientation == OrientationEventListener.ORIENTATION_UNKNOWN ? current : CameraUtils.calculateRotation(orientation);
    }
}
