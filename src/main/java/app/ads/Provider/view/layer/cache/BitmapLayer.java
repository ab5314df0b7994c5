package app.ads.Provider.view.layer.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import app.ads.Provider.view.layer.BannerController;
import app.ads.Provider.view.state.LayerState;
import app.internal.Provider.Provider.Provider.widget.BitmapLayerListener;

/** A bitmap drawn with its matrix and alpha, while visible. */
public class BitmapLayer extends BaseBitmapLayer {
    public Bitmap bitmap;
    public boolean visible = true;
    public int flag;
    public BitmapLayerListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapLayer(LayerState state, Bitmap bitmap) {
        layerState = state;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int getFlag() {
        return flag;
    }

    /** Marks the layer as updated (1) or as first built (0); true when the mark changed. */
    public boolean updateFlag(boolean init) {
        int next = init ? 0 : 1;
        boolean changed = flag != next;
        flag = next;
        return changed;
    }

    public void resetFlag() {
        flag = 0;
    }

    /** Back to the bitmap's own place and size. */
    public void rebuild() {
        getMatrix().reset();
        resetFlag();
    }

    public void setListener(BitmapLayerListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    public BitmapLayerListener getListener() {
        return listener;
    }

    /** Adds the controller to the list once the bitmap is there to fill it. */
    public void fillBanners(List<BannerController> list, BannerController controller) {
        if (isReady()) {
            list.add(controller);
        }
    }

    @Override
    public void draw(Canvas canvas, int alpha) {
        if (visible && bitmap != null) {
            paint.setAlpha(getAlpha());
            canvas.drawBitmap(bitmap, getMatrix(), paint);
        }
    }
}
