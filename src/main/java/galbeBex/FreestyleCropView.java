package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.app.ActionListener.PageCache.ActionListener;

/**
 * Freestyle crop: the picture turns by the rotation that is set or that a horizontal drag gives
 * (90 degrees a view width); confirming keeps the turned picture as the result.
 */
public class FreestyleCropView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private Bitmap result;
    private float rotation;
    private ActionListener.Callback2 listener;
    public int mode;
    private float lastX;

    public FreestyleCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        clearCropState();
    }

    public void setTransformImageListener(ActionListener.Callback2 listener) {
        this.listener = listener;
    }

    public void setFreestyleCropMode(int mode) {
        this.mode = mode;
    }

    public void setCropRotation(float degree) {
        rotation = degree;
        invalidate();
    }

    /** The confirmed result, or the picture as it was given. */
    public Bitmap getBitmap() {
        return result != null ? result : bitmap;
    }

    public void confirmFreestyleCrop() {
        if (bitmap != null) {
            Matrix turn = new Matrix();
            turn.setRotate(rotation);
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
        }
    }

    public void resetCrop() {
        clearCropState();
    }

    public void clearCropState() {
        rotation = 0;
        result = null;
        invalidate();
    }

    /** Lets go of the pictures once the editor has taken the result back. */
    public void hidePlaceholder() {
        bitmap = null;
        clearCropState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                setCropRotation(rotation + (event.getX() - lastX) * 90f / Math.max(1, getWidth()));
                if (listener != null) {
                    listener.onChanged(rotation);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onEnd(rotation);
                }
                break;
        }
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()),
                Matrix.ScaleToFit.CENTER);
        fit.postRotate(rotation, getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, fit, paint);
    }
}
