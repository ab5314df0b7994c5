package app.studio.core.editor.model;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;

import app.common.core.core.core.filter.ColorMatrixFilter;

/** The state of a picture layer: its labels, blend, filters and extra bitmap. */
public class LayerState {
    public int alpha;
    public String labelText;
    public String hint;
    public Blend instances;
    public ColorMatrixFilter filters;
    public Bitmap bitmap;
    public String subtitle;
    public ColorFilter colorFilter;

    /** A copy of this state for a copied layer. */
    public LayerState getResult() {
        LayerState copy = new LayerState();
        copy.alpha = alpha;
        copy.labelText = labelText;
        copy.hint = hint;
        copy.instances = instances;
        copy.filters = filters;
        copy.bitmap = bitmap;
        copy.subtitle = subtitle;
        copy.colorFilter = colorFilter;
        return copy;
    }

    /** How a layer blends: its mode, its opacity in percent, and how many blends it holds. */
    public static class Blend {
        public PorterDuff.Mode mode;
        public int opacity = 100;
        public int count;

        public PorterDuff.Mode blendMode() {
            return mode;
        }
    }
}
