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

import app.Ad.Callback2.AdContainer.Element.Crop.CropType;

/**
 * Shows a picture with a crop box that a drag moves; in the free crop type a drag from one of the
 * box's corners resizes it. load() cuts the box out of the picture and hands it to the load listener.
 */
public class CropView extends View {
    private static final Paint shade = new Paint();
    private static final Paint frame = new Paint();
    private final Matrix fit = new Matrix();
    private Bitmap bitmap;
    private Consumer<Bitmap> listener;
    private float ratio;
    /** The crop box in the picture's pixels. */
    public final RectF box = new RectF();
    private float lastX;
    private float lastY;
    /** The corner being dragged (0 top left, then clockwise), or -1 while the box moves. */
    private int corner = -1;

    static {
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCrop(CropType crop) {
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
        listener.accept(cut(bitmap, box));
    }

    /** The part of the picture that the box (in the picture's pixels) holds. */
    static Bitmap cut(Bitmap bitmap, RectF box) {
        int left = Math.round(box.left);
        int top = Math.round(box.top);
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, Math.round(box.right) - left),
                Math.max(1, Math.round(box.bottom) - top));
    }

    /** How far from a corner of the box a touch still takes that corner. */
    static float reach(View view) {
        return 24 * view.getResources().getDisplayMetrics().density;
    }

    /** The corner of the shown box within reach of the point, or -1. */
    static int cornerAt(RectF shown, float x, float y, float reach) {
        float[] xs = {shown.left, shown.right, shown.right, shown.left};
        float[] ys = {shown.top, shown.top, shown.bottom, shown.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - xs[i]) <= reach && Math.abs(y - ys[i]) <= reach) {
                return i;
            }
        }
        return -1;
    }

    /** Moves one corner of the box, keeping the box within 0..maxX, 0..maxY and no smaller than minW x minH. */
    static void moveCorner(RectF box, int corner, float dx, float dy, float maxX, float maxY, float minW, float minH) {
        if (corner == 0 || corner == 3) {
            box.left = Math.max(0, Math.min(box.left + dx, box.right - minW));
        } else {
            box.right = Math.min(maxX, Math.max(box.right + dx, box.left + minW));
        }
        if (corner < 2) {
            box.top = Math.max(0, Math.min(box.top + dy, box.bottom - minH));
        } else {
            box.bottom = Math.min(maxY, Math.max(box.bottom + dy, box.top + minH));
        }
    }

    /** Shades the view outside the shown box and frames the box. */
    static void drawBox(Canvas canvas, RectF shown) {
        canvas.save();
        canvas.clipOutRect(shown);
        canvas.drawPaint(shade);
        canvas.restore();
        canvas.drawRect(shown, frame);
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
        float scale = fitScale();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RectF shown = new RectF(box);
            fit.mapRect(shown);
            corner = ratio > 0 ? -1 : cornerAt(shown, event.getX(), event.getY(), reach(this));
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = (event.getX() - lastX) / scale;
            float dy = (event.getY() - lastY) / scale;
            if (corner >= 0) {
                float min = 2 * reach(this) / scale;
                moveCorner(box, corner, dx, dy, bitmap.getWidth(), bitmap.getHeight(),
                        Math.min(min, bitmap.getWidth()), Math.min(min, bitmap.getHeight()));
            } else {
                box.offset(Math.max(-box.left, Math.min(dx, bitmap.getWidth() - box.right)),
                        Math.max(-box.top, Math.min(dy, bitmap.getHeight() - box.bottom)));
            }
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
        drawBox(canvas, shown);
    }
}
