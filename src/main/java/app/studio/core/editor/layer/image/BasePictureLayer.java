package app.studio.core.editor.layer.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;

import app.studio.base.view.sticker.layer.ImageLayer;
import app.studio.core.editor.model.LayerState;

/** Base of the editor's picture layers: their state, labels, blend mode and matrix. */
public abstract class BasePictureLayer extends ImageLayer {
    public LayerState url;
    public String labelText;
    public String subtitle;
    public PorterDuff.Mode blendMode;

    public Matrix layerMatrix() {
        return getMatrix();
    }

    public void recycle() {
    }

    public abstract int height();

    public abstract int width();

    public abstract void setBitmap(Bitmap bitmap);

    /** The kind of layer. */
    public abstract int layerType();

    public abstract ColorFilter colorFilter();

    /** The layer's alpha. */
    public abstract int alpha();

    /** The layer's clip mask. */
    public abstract Bitmap clipMask();

    @Override
    public abstract void draw(Canvas canvas, int format);
}
