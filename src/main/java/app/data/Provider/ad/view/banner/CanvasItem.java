package app.data.Provider.ad.view.banner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.data.Provider.ad.layer.LayerState;
import app.studio.base.view.sticker.layer.Layer;

/** Base of the canvas items: their state, size, priority and view type. */
public abstract class CanvasItem extends Layer {
    public LayerState url;

    @Override
    public CanvasItem setMatrix(Matrix value) {
        super.setMatrix(value);
        return this;
    }

    public void setBitmap(Bitmap bitmap) {
    }

    public int getWidth() {
        Bitmap bitmap = getBitmap();
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        Bitmap bitmap = getBitmap();
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    /** Items of higher priority are drawn over the others. */
    public int getPriority() {
        return 0;
    }

    public abstract int getViewType();

    public void release() {
        getMatrix().reset();
    }

    @Override
    public abstract void draw(Canvas canvas, int flags);
}
