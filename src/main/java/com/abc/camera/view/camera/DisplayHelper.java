/*
 * Gives the screen's width and height in pixels from the system resources' display metrics, with
 * no Context or view needed.
 */
package com.abc.camera.view.camera;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class DisplayHelper {
    private DisplayHelper() {
    }

    public static Point getDisplaySize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
