package app.studio.base.view.sticker.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/** A layer of the sticker view: drawn with its own matrix over the background's pixels. */
public abstract class Layer {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public Layer setMatrix(Matrix value) {
        getMatrix().set(value);
        return this;
    }

    public Bitmap getBitmap() {
        return null;
    }

    public boolean isHidden() {
        return false;
    }

    public abstract void draw(Canvas canvas, int format);
}
