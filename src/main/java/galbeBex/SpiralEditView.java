/*
 * Shows a picture with a white Archimedean spiral stroked over it when spiral mode is on, and
 * hides itself when it is off. The spiral is rebuilt on every draw from the view's current size.
 */
package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The spiral tool: while on, shows the picture with a spiral drawn over it. */
public class SpiralEditView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpiralEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setSpiralMode(Bitmap bitmap, boolean enable) {
        setImageBitmap(enable ? bitmap : null);
        setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float turns = 4;
        // step is the outward move per degree, so after four turns (1440 degrees) the radius
        // equals the shorter half-side: on a 400 by 300 view, 150 / 1440 ≈ 0.104 px per degree.
        float step = Math.min(cx, cy) / (turns * 360);
        Path spiral = new Path();
        spiral.moveTo(cx, cy);
        for (int degree = 0; degree <= turns * 360; degree += 10) {
            double angle = Math.toRadians(degree);
            spiral.lineTo(cx + (float) (degree * step * Math.cos(angle)), cy + (float) (degree * step * Math.sin(angle)));
        }
        canvas.drawPath(spiral, paint);
    }
}
