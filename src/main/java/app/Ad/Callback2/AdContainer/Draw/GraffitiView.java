/*
 * Shows a bitmap fitted and centred in the view and records finger strokes in the bitmap's own
 * pixel coordinates. The same paths therefore serve both the screen, where onDraw applies the fit,
 * and the full-size result. Touches draw only after startGraffiti and once a bitmap is set.
 * Strokes and undone strokes form two stacks that undo and redo move between, and each change to
 * them tells the listener.
 */
package app.Ad.Callback2.AdContainer.Draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The graffiti view: hand-drawn strokes over the picture, in a colour or with a bitmap as the
 * pen's paint. Each stroke can be undone and redone, and the listener hears whether there is
 * something to undo or to redo. The result is the picture with the strokes at its own size.
 */
public class GraffitiView extends View {
    /** The pens: the hand pen. */
    public enum Pen {
        delegate
    }

    /** The shapes: free hand writing. */
    public enum Shape {
        delegate
    }

    private static final int DEFAULT_COLOR = Color.RED;
    private static final float DEFAULT_SIZE = 20f;

    private final UndoRedoListener listener;
    /**
     * Strokes in the order they were drawn; the last one is the one undo takes.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Strokes taken by undo, with the last undone on top. Redo puts it back, and a new stroke
     * empties this list.
     */
    private final List<Stroke> undone = new ArrayList<>();
    private final Matrix fit = new Matrix();
    private Bitmap bitmap;
    private Stroke current;
    private boolean drawing;
    /**
     * When false, a stroke may only start on the picture itself; once started, it can run outside.
     */
    private boolean drawableOutside;
    public Pen pen = Pen.delegate;
    public Shape shape = Shape.delegate;
    public int color = DEFAULT_COLOR;
    /**
     * When set, the pen paints with this bitmap tiled in both directions instead of the plain
     * colour.
     */
    public Bitmap colorBitmap;
    public float size = DEFAULT_SIZE;
    private int savedColor = DEFAULT_COLOR;

    public GraffitiView(Context context, UndoRedoListener listener) {
        super(context);
        this.listener = listener;
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setIsDrawableOutside(boolean outside) {
        drawableOutside = outside;
    }

    public void setPen(Pen pen) {
        this.pen = pen;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    /** From now on touches draw. */
    public void startGraffiti() {
        drawing = true;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        // Choosing a plain colour drops any bitmap paint, while setColor(Bitmap) leaves the colour
        // as it is.
        colorBitmap = null;
    }

    /** The pen paints with the bitmap's pixels. */
    public void setColor(Bitmap bitmap) {
        colorBitmap = bitmap;
    }

    public void setPaintSize(float size) {
        this.size = size;
    }

    /** Keeps the current colour and goes back to the default one. */
    public void resetColor() {
        savedColor = color;
        setColor(DEFAULT_COLOR);
    }

    /** Takes back the colour that resetColor kept. */
    public void restoreColor() {
        setColor(savedColor);
    }

    /** Drops every stroke, with nothing left to undo or redo. */
    public void clearGraffiti() {
        strokes.clear();
        undone.clear();
        notifyHistory();
        invalidate();
    }

    /** Back to the default pen, colour and size. */
    public void resetGraffiti() {
        pen = Pen.delegate;
        shape = Shape.delegate;
        setColor(DEFAULT_COLOR);
        size = DEFAULT_SIZE;
    }

    public void initGraffitiView() {
        clearGraffiti();
        resetGraffiti();
    }

    public boolean isGraffitiChanged() {
        return !strokes.isEmpty();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            notifyHistory();
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            notifyHistory();
            invalidate();
        }
    }

    private void notifyHistory() {
        listener.onUndoChanged(!strokes.isEmpty());
        listener.onRedoChanged(!undone.isEmpty());
    }

    /** The picture with the strokes drawn over it, at the picture's size. */
    public Bitmap getResultBitmap() {
        // Needs a bitmap to be set. The paths are already in picture pixels, so they go onto the
        // mutable copy with no scaling.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(out));
        return out;
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    private Matrix fitMatrix() {
        // CENTER keeps the aspect ratio: a 1000x500 picture in a 500x500 view scales by 0.5 to
        // 500x250 and sits 125 pixels down.
        fit.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()),
                Matrix.ScaleToFit.CENTER);
        return fit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawing || bitmap == null) {
            return false;
        }
        Matrix toPicture = new Matrix();
        // Inverting the fit turns a touch on screen into a picture pixel; in the example above, a
        // touch at (250, 250) becomes (500, 250).
        fitMatrix().invert(toPicture);
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Rejecting the down means the gesture is not consumed, so no stroke begins.
                if (!drawableOutside && !new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(point[0], point[1])) {
                    return false;
                }
                current = new Stroke();
                current.paint.setStyle(Paint.Style.STROKE);
                current.paint.setStrokeCap(Paint.Cap.ROUND);
                current.paint.setStrokeJoin(Paint.Join.ROUND);
                // Divides by the fit scale so the line looks size pixels wide on screen: size 20
                // at scale 0.5 gives 40 picture pixels. This relies on fitMatrix having just
                // refreshed fit above.
                current.paint.setStrokeWidth(size / fit.mapRadius(1f));
                current.paint.setColor(color);
                if (colorBitmap != null) {
                    current.paint.setShader(new BitmapShader(colorBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                }
                current.path.moveTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(point[0], point[1]);
                    // A stroke joins the list only on its first move, so a tap with no movement
                    // leaves nothing; adding it clears the redo stack.
                    if (!strokes.contains(current)) {
                        strokes.add(current);
                        undone.clear();
                        notifyHistory();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel ends the stroke, and later moves without a new down are ignored.
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        // The fit goes onto the canvas, so the picture and its picture-coordinate paths line up
        // with the touch mapping.
        canvas.concat(fitMatrix());
        canvas.drawBitmap(bitmap, 0, 0, null);
        drawStrokes(canvas);
        canvas.restore();
    }
}
