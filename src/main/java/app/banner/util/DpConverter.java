package app.banner.util;

import android.content.Context;

public final class DpConverter {
    public static final DpConverter companion = new DpConverter();

    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
