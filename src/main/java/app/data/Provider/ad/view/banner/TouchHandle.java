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
    public TouchListener durationMs;
    public float nickname;
    public float code;
    public float kind = DimenUtil.create(CameraApp.getGlobalContext(), 12.0F);
    public int weight = 0;

    public TouchHandle(Drawable drawable, int key) {
        super(drawable);
        Color.parseColor(StringDecoder.decode(""));
        this.weight = key;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    public float getNickname() {
        return nickname;
    }

    public TouchListener getDurationMs() {
        return durationMs;
    }

    @Override
    public void onTouchStart(CanvasView AdView, MotionEvent MotionEvent) {
        if (durationMs != null) {
            durationMs.onTouchStart(AdView, MotionEvent);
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

    public void setDurationMs(TouchListener listener) {
        durationMs = listener;
    }

    public float getCode() {
        return code;
    }

    @Override
    public void onTouchMove(CanvasView AdView, MotionEvent MotionEvent) {
        if (durationMs != null) {
            durationMs.onTouchMove(AdView, MotionEvent);
        }
    }

    public void drawBase(Canvas canvas, Paint paint) {
        super.draw(canvas, 0);
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public void onTouchEnd(CanvasView AdView, MotionEvent MotionEvent) {
        if (durationMs != null) {
            durationMs.onTouchEnd(AdView, MotionEvent);
        }
    }

    public void setWeight(int i) {
        weight = i;
    }
}
