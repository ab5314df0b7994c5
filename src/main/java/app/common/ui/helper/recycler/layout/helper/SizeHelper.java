/*
 * Size arithmetic for layout code: half a size plus a view's start and end padding per item,
 * dp-to-pixel conversion, and halving, shared through one instance.
 */
package app.common.ui.helper.recycler.layout.helper;

import android.content.res.Resources;
import android.view.View;

public final class SizeHelper {

    public final float getOffset(View callback2, float f, int adapterItemCount) {
        // Example: f = 100, padding 8 start and 8 end, count 3 gives 50 + 16 * 3 = 98.
        return f / 2 + (callback2.getPaddingStart() + callback2.getPaddingEnd()) * adapterItemCount;
    }

    // Converts a dp value to pixels, rounded to the nearest integer.
    public static final int dpToPx(float defaultSize) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (defaultSize * scale + 0.5f);
    }

    public final float half(float size) {
        return size / 2;
    }

    public static final SizeHelper INSTANCE = new SizeHelper();
}
