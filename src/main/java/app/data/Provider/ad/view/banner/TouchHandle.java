/*
 * A drawable item that passes touch start, move and end to one replaceable TouchListener and
 * ignores touches while none is set. It adds three float fields and an int weight, which the
 * constructor takes from its key, each with a plain getter and setter. Its kind value is 12
 * converted by DimenUtil against the app's global context. drawBase draws the drawable as
 * DrawableItem does.
 */
package app.data.Provider.ad.view.banner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.bramerel.edit.free.CameraApp;

import app.data.Provider.ad.StringDecoder;
import app.data.Provider.common.util.DimenUtil;
import app.data.Provider.ad.view.CanvasView;
import app.data.Provider.ad.view.listener.TouchListener;

public class TouchHandle extends DrawableItem implements TouchListener {
    public TouchListener touchListener;
    public float nickname;
    public float code;
    /**
     * Evaluated per instance as a field initializer, before the constructor body runs.
     */
    public float kind = DimenUtil.create(CameraApp.getGlobalContext(), 12.0F);
    public int weight = 0;

    public TouchHandle(Drawable drawable, int key) {
        super(drawable);
        Color.parseColor(StringDecoder.decode(""));
        this.weight = key;
    }

    @Override
    public int getViewType() {
        // Type 3 tells handles apart from plain drawable items, which are type 2, and from
        // watermark layers, which are type 6.
        return 3;
    }

    public float getNickname() {
        return nickname;
    }

    public TouchListener getTouchListener() {
        return touchListener;
    }

    @Override
    public void onTouchStart(CanvasView view, MotionEvent event) {
        // The null check lets touches arrive before a listener is set; they are then dropped.
        if (touchListener != null) {
            touchListener.onTouchStart(view, event);
        }
    }

    public void setCode(float f) {
        code = f;
    }

    public void setNickname(float f) {
        nickname = f;
    }

    public float getKind() {
        return kind;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    public float getCode() {
        return code;
    }

    @Override
    public void onTouchMove(CanvasView view, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchMove(view, event);
        }
    }

    public void drawBase(Canvas canvas, Paint paint) {
        // TouchHandle does not override draw, so this runs DrawableItem.draw under the item's
        // matrix with flags 0; the paint argument is not used.
        super.draw(canvas, 0);
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public void onTouchEnd(CanvasView view, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchEnd(view, event);
        }
    }

    public void setWeight(int i) {
        weight = i;
    }
}
