package shared.base.core.display.screen;

import android.content.Context;

public final class PagerOffset {
    private PagerOffset() {
    }

    /** The farthest the pager slides up: the screen's height. */
    public static float computeMaxOffset(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
