package app.ads.Provider.view.layer.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;

import app.ads.Provider.view.state.LayerState;
import app.studio.base.view.sticker.layer.MaskLayer;

/** Base of the bitmap layers: a bitmap drawn with the layer's matrix and alpha. */
public abstract class BaseBitmapLayer extends MaskLayer {
    public LayerState layerState;
    public int alpha = getDefaultAlpha();

    public int getDefaultAlpha() {
        return 255;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getFlag() {
        return 0;
    }

    public boolean isStateful() {
        return false;
    }

    public ColorFilter getColorFilter() {
        return null;
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setBitmap(Bitmap bitmap);

    /** Width over height of the bitmap, 0 without one. */
    public float getAspect() {
        Bitmap bitmap = getBitmap();
        return bitmap == null || bitmap.getHeight() == 0 ? 0 : (float) bitmap.getWidth() / bitmap.getHeight();
    }

    /** How far the layer is loaded, from 0 to 1. */
    public float getProgress() {
        return getBitmap() == null ? 0 : 1;
    }

    public void setLayerState(LayerState state) {
        layerState = state;
    }

    public int getIntrinsicWidth() {
        Bitmap bitmap = getBitmap();
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public BaseBitmapLayer withMatrix(Matrix matrix) {
        if (matrix != null) {
            setMatrix(matrix);
        }
        return this;
    }

    /** Maps src through the matrix into dst, and the centre of the bitmap into center. */
    public void mapPoints(PointF center, float[] src, float[] dst) {
        getMatrix().mapPoints(dst, src);
        mapPoint(center);
    }

    /** Sets center to the centre of the bitmap as the matrix maps it. */
    public void mapPoint(PointF center) {
        Bitmap bitmap = getBitmap();
        float[] point = {bitmap == null ? 0 : bitmap.getWidth() / 2f, bitmap == null ? 0 : bitmap.getHeight() / 2f};
        getMatrix().mapPoints(point);
        center.set(point[0], point[1]);
    }

    public void mapValues(float[] values, float[] transformed) {
        getMatrix().mapPoints(transformed, values);
    }

    public void invalidateLayer() {
    }

    /** Maps rect through the layer's matrix and then through the given one. */
    public void transformRect(Matrix matrix, RectF rect) {
        getMatrix().mapRect(rect);
        if (matrix != null) {
            matrix.mapRect(rect);
        }
    }

    /** -1 when the layer is mirrored, else 1. */
    public int getDirection() {
        float[] values = new float[9];
        getMatrix().getValues(values);
        return values[Matrix.MSCALE_X] < 0 ? -1 : 1;
    }

    /** The layer's rotation in degrees. */
    public float getRotation() {
        float[] values = new float[9];
        getMatrix().getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public float getMatrixScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** The scale at which the bitmap covers the container's scale. */
    public float getMaxScale(Matrix container) {
        return getMatrixScale(container) * 4;
    }

    public boolean isReady() {
        return getBitmap() != null;
    }

    public LayerState getState() {
        return layerState;
    }
}
