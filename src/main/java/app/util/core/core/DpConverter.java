package app.util.core.core;

import app.common.ui.helper.recycler.layout.helper.SizeHelper;

/** Not a decoder: dp turns density-independent pixels into pixels. */
public final class DpConverter {
    private DpConverter() {
    }

    public static int dp(float dp) {
        return SizeHelper.dpToPx(dp);
    }
}
