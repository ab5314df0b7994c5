/*
 * Converts dp to pixels by passing only the dp value to SizeHelper.dpToPx.
 */
package app.banner.util;

import android.content.Context;

import app.common.ui.helper.recycler.layout.helper.SizeHelper;

public final class DpConverter {
    public static final DpConverter companion = new DpConverter();

    public int dpToPx(Context context, float dp) {
        return SizeHelper.dpToPx(dp);
    }
}
