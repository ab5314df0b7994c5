package app.common.core.core.core.filter;

import android.graphics.ColorMatrix;

/** A colour filter as a colour matrix; added filters apply after it. */
public class ColorMatrixFilter {
    public final ColorMatrix matrix = new ColorMatrix();

    public void add(ColorMatrixFilter filter) {
        matrix.postConcat(filter.matrix);
    }
}
