package app.common.core.core.core.filter;

import android.graphics.ColorMatrix;

/** A colour filter as a colour matrix; added filters apply after it. */
public class ActionListener {
    public final ColorMatrix matrix = new ColorMatrix();

    public void add(ActionListener filter) {
        matrix.postConcat(filter.matrix);
    }
}
