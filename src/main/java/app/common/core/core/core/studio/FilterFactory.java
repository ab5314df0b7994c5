package app.common.core.core.core.studio;

import android.graphics.ColorMatrixColorFilter;

import app.common.core.core.core.filter.ColorMatrixFilter;

/** Makes the paint filter of a layer's colour filters. */
public final class FilterFactory {
    private FilterFactory() {
    }

    public static ColorMatrixColorFilter toFilter(ColorMatrixFilter filter) {
        return new ColorMatrixColorFilter(filter.matrix);
    }
}
