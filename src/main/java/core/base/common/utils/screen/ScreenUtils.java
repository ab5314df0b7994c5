/*
 * Returns the display's width in pixels, taken from the context's current display metrics.
 */
package core.base.common.utils.screen;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
