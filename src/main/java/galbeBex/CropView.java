package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.Consumer;

import app.Ad.Callback2.AdContainer.Element.Crop.Callback2;

/**
 * Shows a picture with a crop box that a drag moves; load() cuts the box out of the picture and
 * hands it to the load listener.
 */
public class CropView extends View {
    private final Paint shade = new Paint();
    private final Paint frame = new Paint();
    private final Matrix fit = new Matrix();
    private Bitmap bitmap;
    private Consumer<Bitmap> listener;
    private float ratio;
    /** The crop box in the picture's pixels. */
    public final RectF box = new RectF();
    private float lastX;
    private float lastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3);
    }

    public void setCrop(Callback2 crop) {
        ratio = crop == null ? 0 : crop.ratio;
        clearCrop();
    }

    public void setOnLoadListener(Consumer<Bitmap> listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
        clearCrop();
    }

    /** The largest centred box of the crop ratio, or the whole picture for a free box. */
    public void clearCrop() {
        if (bitmap == null) {
            box.setEmpty();
        } else {
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            if (ratio > 0) {
                float bw = Math.min(w, h * ratio);
                float bh = bw / ratio;
                box.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
            } else {
                box.set(0, 0, w, h);
            }
        }
        invalidate();
    }

    public void cancelCrop() {
        listener = null;
        bitmap = null;
        box.setEmpty();
    }

    /** Cuts the box out of the picture and hands it to the load listener. */
    public void load() {
        if (bitmap == null || listener == null) {
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(box.left), Math.round(box.top),
                Math.max(1, Math.round(box.width())), Math.max(1, Math.round(box.height())));
        listener.accept(cropped);
    }

    private float fitScale() {
        fit.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()),
                Matrix.ScaleToFit.CENTER);
        return fit.mapRadius(1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float scale = fitScale();
            float dx = Math.max(-box.left, Math.min((event.getX() - lastX) / scale, bitmap.getWidth() - box.right));
            float dy = Math.max(-box.top, Math.min((event.getY() - lastY) / scale, bitmap.getHeight() - box.bottom));
            box.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        fitScale();
        canvas.drawBitmap(bitmap, fit, null);
        RectF shown = new RectF(box);
        fit.mapRect(shown);
        canvas.save();
        canvas.clipOutRect(shown);
        canvas.drawPaint(shade);
        canvas.restore();
        canvas.drawRect(shown, frame);
    }
}
