package app.data.Provider.common.util;

import android.content.Context;

/** Converts dp to pixels. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static float create(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
