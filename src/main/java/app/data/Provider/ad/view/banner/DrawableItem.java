package app.data.Provider.ad.view.banner;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A canvas item that draws a drawable at its own size, placed by the item's matrix. */
public class DrawableItem extends CanvasItem {
    public final Drawable drawable;

    public DrawableItem(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public void draw(Canvas canvas, int flags) {
        int count = canvas.save();
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        canvas.restoreToCount(count);
    }
}
