/*
 * Wraps a single mask bitmap as a picture layer: its size, bitmap and clip mask all come from that
 * bitmap, with type 0, no color filter and full alpha, and both sizes read 0 while there is no
 * mask.
 */
package app.studio.core.editor.layer.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;

import app.studio.core.editor.model.LayerState;

/** The clip mask layer that picture layers are drawn through. */
public class ClipMaskLayer extends BasePictureLayer {
    public Bitmap mask;

    /**
     * The state is kept in the inherited url field, which PictureLayer reads for its label.
     */
    public ClipMaskLayer(LayerState state, Bitmap mask) {
        url = state;
        this.mask = mask;
    }

    @Override
    public int height() {
        return mask == null ? 0 : mask.getHeight();
    }

    @Override
    public int width() {
        return mask == null ? 0 : mask.getWidth();
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        mask = bitmap;
    }

    @Override
    public Bitmap getBitmap() {
        return mask;
    }

    @Override
    public int layerType() {
        return 0;
    }

    @Override
    public ColorFilter colorFilter() {
        return null;
    }

    @Override
    public int alpha() {
        return 255;
    }

    @Override
    public Bitmap clipMask() {
        return mask;
    }

    @Override
    public void draw(Canvas canvas, int format) {
        // Draws nothing without a mask; otherwise draws it with this layer's own matrix and a
        // default paint.
        if (mask != null) {
            canvas.drawBitmap(mask, layerMatrix(), null);
        }
    }
}
