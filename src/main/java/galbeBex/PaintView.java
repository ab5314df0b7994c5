/*
 * Draws a white anti-aliased dot centred in the view, with the radius that onResult sets before it
 * redraws.
 */
package galbeBex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Previews the graffiti pen: a dot of the pen's radius in the middle. */
public class PaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int radius;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void onResult(int radius) {
        this.radius = radius;
        // invalidate schedules onDraw so the new radius shows; a radius of 0 or less draws
        // nothing.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
