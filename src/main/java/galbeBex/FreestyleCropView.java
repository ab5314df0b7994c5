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

import app.app.ActionListener.PageCache.TransformListeners;

/**
 * Freestyle crop: the picture turns by the rotation that is set or that a horizontal drag gives
 * (90 degrees a view width); confirming keeps the turned picture as the result. In mode 1 a crop
 * box lies over the turned picture, a drag from one of its corners resizes it as the free crop
 * box does, and the result is what the box holds.
 */
public class FreestyleCropView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private Bitmap result;
    private float rotation;
    private TransformListeners.OnRotateListener listener;
    public int mode;
    private float lastX;
    private float lastY;
    /** The crop box of mode 1, as fractions of the turned picture's width and height. */
    private final RectF box = new RectF(0, 0, 1, 1);
    private int corner = -1;

    public FreestyleCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        clearCropState();
    }

    public void setTransformImageListener(TransformListeners.OnRotateListener listener) {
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
            if (mode == 1) {
                RectF pixels = new RectF(box.left * result.getWidth(), box.top * result.getHeight(),
                        box.right * result.getWidth(), box.bottom * result.getHeight());
                result = CropView.cut(result, pixels);
            }
        }
    }

    public void resetCrop() {
        clearCropState();
    }

    public void clearCropState() {
        rotation = 0;
        result = null;
        box.set(0, 0, 1, 1);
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
                corner = mode == 1 ? CropView.cornerAt(shownBox(), event.getX(), event.getY(), CropView.reach(this)) : -1;
                if (listener != null) {
                    listener.onStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (corner >= 0) {
                    RectF turned = turnedBounds();
                    float min = 2 * CropView.reach(this);
                    CropView.moveCorner(box, corner, (event.getX() - lastX) / turned.width(), (event.getY() - lastY) / turned.height(),
                            1, 1, Math.min(1, min / turned.width()), Math.min(1, min / turned.height()));
                    invalidate();
                } else {
                    setCropRotation(rotation + (event.getX() - lastX) * 90f / Math.max(1, getWidth()));
                    if (listener != null) {
                        listener.onChanged(rotation);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onEnd(rotation);
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Where the turned picture lies in the view: fitted as the picture is, about the view's centre. */
    private RectF turnedBounds() {
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        RectF turned = new RectF(0, 0, bitmap.getWidth() * scale, bitmap.getHeight() * scale);
        Matrix turn = new Matrix();
        turn.setRotate(rotation);
        turn.mapRect(turned);
        turned.offset(getWidth() / 2f - turned.centerX(), getHeight() / 2f - turned.centerY());
        return turned;
    }

    private RectF shownBox() {
        RectF turned = turnedBounds();
        return new RectF(turned.left + box.left * turned.width(), turned.top + box.top * turned.height(),
                turned.left + box.right * turned.width(), turned.top + box.bottom * turned.height());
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
        if (mode == 1) {
            CropView.drawBox(canvas, shownBox());
        }
    }
}
