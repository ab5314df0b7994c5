/*
 * Draws a picture clipped by a mask bitmap, optionally with a blurred copy drawn through the same
 * mask. draw takes the blend mode and opacity from the layer state, then hands off to drawSimple
 * for display mode 0 or to drawComposited otherwise; drawLayers is a second path that either cuts
 * the picture-and-mask shape out of a fill color (tile mode 2) or draws only the blurred picture.
 * Every path stacks saveLayer calls on one shared Paint whose filter, alpha and transfer mode are
 * rewritten between steps. The dirty flag, set by filter, state or mask changes, stops the blur
 * from being built or drawn.
 */
package app.studio.core.editor.layer.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;

import bolts.Task;

import app.common.core.core.core.filter.ColorMatrixFilter;
import app.common.core.core.core.studio.FilterFactory;
import app.studio.core.editor.common.cache.LayerBitmapCache;
import app.studio.core.editor.StringDecoder;
import app.studio.core.editor.layer.BlurEffect;
import app.studio.core.editor.layer.LayerIndexCounter;
import app.studio.core.editor.model.LayerState;

public class PictureLayer extends BasePictureLayer {
    /**
     * The source image; draw and drawLayers return early while it is null, and width and height
     * then read 0.
     */
    public Bitmap picture;
    /**
     * Box-blurred copy of picture, written from a background thread by updateBlur and cleared at
     * the start of every updateBlur call.
     */
    public Bitmap blurred;  // 模糊层
    /**
     * The BlurEffect of the latest updateBlur run, released at the start of the next run.
     */
    public BlurEffect blur;
    /**
     * Mask this layer clips through; while it is null, drawLayer and clipMask fall back to the
     * mask layer's bitmap.
     */
    public Bitmap clipMask = null; // 剪切蒙版
    public ClipMaskLayer maskLayer;

    public ColorMatrixColorFilter colorMatrixFilter;

    public Paint layerPaint;

    public interface BlurListener {
        void onComplete();
    }
    /**
     * Color painted under the picture when the tile mode is 2.
     */
    public int fillColor = Color.parseColor(StringDecoder.decode(""));
    /**
     * Once true, the blur is neither built nor drawn; nothing in this class sets it back to false.
     */
    public boolean dirty = false;

    // 当前的视图显示模式
    public int displayMode = 1;

    public PorterDuffXfermode blendXfermode;
    /**
     * srcMode, dstInMode, dstOutMode and srcInMode are created on first use and then reused across
     * draws.
     */
    public PorterDuffXfermode srcMode;
    public PorterDuffXfermode dstInMode;
    public PorterDuffXfermode dstOutMode;
    /**
     * Filters added through addFilter; while null, the state's filters are used instead.
     */
    public ColorMatrixFilter filters;
    public PorterDuffXfermode srcInMode;

    /**
     * Called on the UI thread after each background blur run.
     */
    public BlurListener blurListener;

    /**
     * Takes the label of the mask layer's state and starts with that layer's clip mask, so
     * maskLayer and layerState are both dereferenced here.
     */
    public PictureLayer(ClipMaskLayer maskLayer, LayerState layerState, Bitmap bitmap) {
        url = layerState;
        if(url != null)
            url.alpha = 7;

        url.labelText = maskLayer.url.labelText;

        this.maskLayer = maskLayer ;
        layerPaint = new Paint();
        layerPaint.setAntiAlias(true);
        picture = bitmap;

        clipMask = maskLayer.clipMask();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int height() {
        return (picture==null)? 0:picture.getHeight();
    }

    @Override
    public int width() {
        return (picture==null)? 0:picture.getWidth();
    }

    /**
     * Replaces the clip mask, not the picture, and marks the layer dirty, which turns the blur
     * off.
     */
    @Override
    public void setBitmap(Bitmap bitmap) {
        clipMask = bitmap;
        dirty = true;
    }
    // 把剪切蒙版画到Canvas上;
    public final void drawLayer(Canvas canvas, Paint paint)  {
        // Uses the mask layer's matrix even for this layer's own clipMask; draws nothing when
        // there is no mask layer or neither mask bitmap exists.
        if (maskLayer != null) {
            Matrix matrix = maskLayer.layerMatrix();
            if( clipMask != null)
                canvas.drawBitmap(clipMask, matrix, paint);
            else if(maskLayer.clipMask() != null )
                canvas.drawBitmap(maskLayer.clipMask(), matrix, paint);
        }
    }

    @Override
    public int layerType() {
        return 4;
    }

    @Override
    public ColorFilter colorFilter() {
        return colorMatrixFilter;
    }

    @Override
    public int alpha() {
        return layerPaint.getAlpha();
    }

    // 在后台生成模糊图，完成后在UI线程通知
    public final void updateBlur() {
        // The older blur is dropped first, so nothing blurred is drawn until the new one is ready;
        // only display mode 1 on a clean layer starts work.
        blurred = null;
        if(displayMode == 1 && !dirty ) {
            Task.callInBackground(() -> {
                // Locks on the layer so overlapping calls do not share or release one BlurEffect
                // mid-run.
                synchronized (this) {
                    if (blur != null)
                        blur.release();

                    // Radius 10 averages up to 21 pixels in each direction, e.g. only 11 at column
                    // 0 (columns 0 to 10).
                    blur = new BlurEffect(10);
                    if (picture != null) {
                        blur.setInput(picture);
                        Bitmap bitmap = blur.result();
                        if (bitmap != null)
                            blurred = bitmap;
                        blur.destroy();
                    }
                }
                return null;
            }).continueWith(task -> {
                if (blurListener != null)
                    blurListener.onComplete();
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        }else
            blurred = null;
    }

    @Override
    public void draw(@NonNull Canvas canvas, int format) {
        if(picture == null )
            return;

        // State with instances supplies the blend mode and an opacity from 0 to 100, e.g. opacity
        // 50 gives 50*255/100 = 127 by integer division; this also marks the layer dirty.
        if (url.instances != null) {
            if ((blendMode = url.instances.blendMode()) != null)
                blendXfermode = new PorterDuffXfermode(blendMode);
            else
                blendXfermode = null;

            layerPaint.setAlpha(url.instances.opacity*255/100);

            dirty = true;
        } else {
            // Without instances the paint goes back to no blend mode and full alpha.
            blendXfermode = null;
            layerPaint.setAlpha(255);
        }

        layerPaint.setXfermode(blendXfermode);
        // The format argument is passed on as drawComposited's tile mode.
        if (displayMode() == 0) {
            drawSimple(canvas);
        } else {
            drawComposited(canvas, format);
        }
    }
    /**
     * Appends to this layer's own filter list, creating it if needed, and rebuilds the color
     * filter at once.
     */
    public void addFilter(ColorMatrixFilter filter) {
        if (filters == null)
            filters  = new ColorMatrixFilter();
        filters.add(filter);
        updateColorFilter();
    }

    public Bitmap getBitmap() {
        return picture;
    }

    public ColorMatrixFilter getFilters() {
        // Falls back to the state's filters and, when those are null too, creates an empty list
        // and stores it in the state.
        return (filters != null)?filters:((url.filters==null)? (url.filters = new ColorMatrixFilter()):url.filters);
    }

    public void updateColorFilter() {
        // This layer's own filters win over the state's; either one present marks the layer dirty,
        // and with neither the color filter is cleared.
        if (filters != null) {
            colorMatrixFilter= FilterFactory.toFilter(filters);
            dirty = true;
        } else {
            if (url.filters != null) {
                colorMatrixFilter = FilterFactory.toFilter(url.filters);
                dirty = true;
            } else
                colorMatrixFilter = null;
        }
    }

    /**
     * Tile mode 2 paints fillColor first and skips the blur pass.
     */
    public final void drawComposited(Canvas canvas, int tileMode) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (tileMode == 2) {
            canvas.drawColor(fillColor);
        }
        layerPaint.setColorFilter(colorMatrixFilter);
        // saveLayer takes the paint's color filter, alpha and blend mode for compositing this
        // layer on restore, so the paint is then reset for the draws inside.
        int count1 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
        layerPaint.setAlpha(255);

        // 过一遍SRC
        canvas.drawColor(0xffffffff, PorterDuff.Mode.CLEAR);
        if (srcMode == null)
            srcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        layerPaint.setColorFilter(null);
        layerPaint.setXfermode(srcMode);
        // Copies the mask into the freshly cleared layer.
        drawLayer(canvas, layerPaint);

        // 合并SRC和DST
        if (dstInMode == null)
            dstInMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        layerPaint.setXfermode(dstInMode);

        // The picture goes into a sublayer merged with DST_IN, which keeps the mask's pixels only
        // where the picture is opaque.
        int count = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
        layerPaint.setXfermode(null);
        // 执行图片方向设置
        Matrix matrix = layerMatrix();
        canvas.drawBitmap(picture, matrix, layerPaint);
        canvas.restoreToCount(count);

        canvas.restoreToCount(count1);

        // Blur pass: the blurred picture, cut to the mask with SRC_IN, is laid over the sharp
        // result with the color filter but at full alpha and with no blend mode, since those were
        // reset above.
        if (!dirty && tileMode != 2) {
            if(blurred != null) {
                layerPaint.setColorFilter(colorMatrixFilter);
                int count2 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);

                layerPaint.setColorFilter(null);
                canvas.drawColor(0,PorterDuff.Mode.CLEAR);
                if (srcMode == null)
                    srcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
                layerPaint.setXfermode(srcMode);

                drawLayer(canvas, layerPaint);
                if (srcInMode == null)
                    srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                layerPaint.setXfermode(srcInMode);
                
                int count4 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
                layerPaint.setXfermode(null);
                // 执行图片方向设置
                Matrix matrix1 = layerMatrix();
                canvas.drawBitmap(blurred, matrix1, layerPaint);
                canvas.restoreToCount(count4);

                canvas.restoreToCount(count2);
            }
        }
    }

    /**
     * Each call takes a fresh index from the shared counter, e.g. the first call in the process
     * yields label 1, and registers the clip mask under it; earlier entries stay in the cache.
     */
    public void updateLabel() {
        if(clipMask != null) {
            url.labelText = String.valueOf(LayerIndexCounter.getIndex()); // 将新标签和Bitmap交由cache管理
            LayerBitmapCache.getInstance().put(url.labelText, clipMask);
        }
    }

    /**
     * Unlike drawComposited, the picture is merged with SRC_IN, so the result is the picture cut
     * to the mask's shape, with no fill and no blur.
     */
    public final void drawSimple(Canvas canvas)  {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        layerPaint.setColorFilter(colorMatrixFilter);
        int count2 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
        layerPaint.setAlpha(255);
        layerPaint.setColorFilter(null);
        // 清空当前层
        canvas.drawColor(0,PorterDuff.Mode.CLEAR);
        // 过一遍SRC
        if (srcMode == null)
            srcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        layerPaint.setXfermode(srcMode);
        drawLayer(canvas, layerPaint);

        // 合并SRC和DST
        if (srcInMode == null)
            srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        layerPaint.setXfermode(srcInMode);

        int count = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
        layerPaint.setXfermode(null);
        // 执行图片方向设置
        Matrix matrix = layerMatrix();
        canvas.drawBitmap(picture, matrix, layerPaint);
        canvas.restoreToCount(count);

        canvas.restoreToCount(count2);
    }

    public void setBlurListener(BlurListener blurListener) {
        this.blurListener = blurListener;
    }

    /**
     * Only drops the reference to the picture, after which draw and drawLayers do nothing.
     */
    @Override
    public void recycle() {
        super.recycle();
        picture = null;
    }
    public void markDirty() {
        dirty = true;
    }

    public PictureLayer copy() {
        // The copy shares the mask layer and the picture bitmap and takes its state from
        // url.getResult(); its constructor overwrites the state label with the mask's, so the
        // original label is set again next.
        PictureLayer copy = new PictureLayer(maskLayer,  url.getResult(), picture);
        copy.url.labelText = url.labelText;

        // The matrix is copied into the new layer, while filters, blur and the dirty flag are not
        // carried over.
        Matrix matrix = new Matrix(layerMatrix());
        copy.labelText = labelText;
        copy.subtitle = subtitle;
        copy.setMatrix(matrix);
        copy.displayMode = displayMode;
        return copy;
    }

    @Override
    public Bitmap clipMask() {
        // Falls back to the mask layer's bitmap and keeps it, so a later change to that layer's
        // mask is not seen here.
        if(    clipMask == null && maskLayer != null)
            clipMask = maskLayer.clipMask();
        return clipMask;
    }

    public void saveHint() {
        if(picture != null) {
            // Works like updateLabel but stores the picture, under the state's hint.
            url.hint =  String.valueOf(LayerIndexCounter.getIndex()); // 将新标签和Bitmap交由cache管理
            LayerBitmapCache.getInstance().put(url.hint, picture);
        }
    }

    public BasePictureLayer getMaskLayer() {
        return maskLayer;
    }
    public int displayMode() {
        return displayMode;
    }
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        // Both setters restart the blur so that it matches the new mode or picture.
        updateBlur();
    }
    public void setPicture(Bitmap picture) {
        this.picture = picture;
        updateBlur();
    }

    public void drawLayers(@NonNull Canvas canvas, int tileMode) {
        if (picture == null)
            return;
        // Any of these state fields being set marks the layer dirty before drawing, which skips
        // the blur below.
        if (url.instances != null && url.instances.count != 0) {
            dirty = true;
        } else if (url.bitmap != null) {
            dirty = true;
        } else if (url.filters != null) {
            dirty = true;
        } else if (url.subtitle != null) {
            dirty = true;
        } else if (url.colorFilter != null) {
            dirty = true;
        }
        
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The outer layer is composited with a plain paint, so opacity, blend mode and color
        // filter do not apply on this path.
        layerPaint.setAlpha(255);
        layerPaint.setColorFilter(null);
        layerPaint.setXfermode(null);
        int count4 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);

        // Ends with fillColor minus the area where both picture and mask are opaque: the picture
        // is drawn, the mask is kept inside it with SRC_IN, and that shape erases the fill through
        // DST_OUT.
        if (tileMode == 2) {
            // 写入bitmap，获得图案轮廓;
            canvas.drawColor(fillColor);
            
            if (dstOutMode == null)
                dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            layerPaint.setXfermode(dstOutMode);
            int count1 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0,PorterDuff.Mode.CLEAR);
            // 把要绘制的内容作为原材料，倒入到刚刚得到的轮廓;
            layerPaint.setXfermode(null);
            Matrix matrix = layerMatrix();
            canvas.drawBitmap(picture, matrix, layerPaint);

            if(srcMode == null)
                srcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
            if (srcInMode == null)
                srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            layerPaint.setXfermode(srcInMode);
            int count = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0,PorterDuff.Mode.CLEAR);
            layerPaint.setXfermode(null);
            drawLayer(canvas, layerPaint);
            canvas.restoreToCount(count);

            canvas.restoreToCount(count1);
            canvas.restoreToCount(count4);
        } else {
            // Otherwise only the blurred picture cut to the mask is drawn, and only on a clean
            // layer with a finished blur.
            if (!dirty && tileMode != 2) {

                if (blurred != null) {
                    int count2 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);

                    layerPaint.setColorFilter(null);
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                    if (srcMode == null)
                        srcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
                    layerPaint.setXfermode(srcMode);

                    drawLayer(canvas, layerPaint);

                    if (srcInMode == null)
                        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                    layerPaint.setXfermode(srcInMode);

                    int count3 = canvas.saveLayer(0, 0, width, height, layerPaint, Canvas.ALL_SAVE_FLAG);
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    layerPaint.setXfermode(null);

                    // 执行图片方向设置
                    Matrix matrix1 = layerMatrix();
                    canvas.drawBitmap(blurred, matrix1, layerPaint);
                    canvas.restoreToCount(count3);

                    canvas.restoreToCount(count2);
                }
            }
            // Closes the outer layer whether or not the blur was drawn.
            canvas.restoreToCount(count4);
        }
    }

}
