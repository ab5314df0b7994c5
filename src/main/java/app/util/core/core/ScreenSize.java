package app.util.core.core;

import android.content.res.Resources;

/** Screen sizes for the ad hint. */
public final class ScreenSize {
    private ScreenSize() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** How far the hint slides out: a screen width, so it leaves the screen whole. */
    public static int getDistance() {
        return getScreenWidth();
    }
}
