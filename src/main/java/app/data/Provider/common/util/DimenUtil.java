/*
 * A static helper with a private constructor, so it is never instantiated; dp values go straight
 * to SizeHelper.dpToPx.
 */
package app.data.Provider.common.util;

import android.content.Context;

import app.common.ui.helper.recycler.layout.helper.SizeHelper;

/** Converts dp to pixels. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static float create(Context context, float dp) {
        return SizeHelper.dpToPx(dp);
    }
}
