package app.ads.Provider.view.layer.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.ads.Provider.view.state.LayerState;

/** An overlay bitmap drawn over its parent layer, placed by the parent's matrix and then its own. */
public class OverlayLayer extends BitmapLayer {
    public final BitmapLayer parent;
    public boolean finished;
    public boolean loading;

    public OverlayLayer(BitmapLayer parent, LayerState state, Bitmap bitmap) {
        super(state, bitmap);
        this.parent = parent;
    }

    public void replaceBitmap(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void draw(Canvas canvas, int alpha) {
        int count = canvas.save();
        canvas.concat(parent.getMatrix());
        super.draw(canvas, alpha);
        canvas.restoreToCount(count);
    }
}
