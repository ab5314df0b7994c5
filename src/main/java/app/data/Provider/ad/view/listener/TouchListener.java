package app.data.Provider.ad.view.listener;

import android.view.MotionEvent;

import app.data.Provider.ad.view.CanvasView;

/** Receives the touches on a canvas item. */
public interface TouchListener {
    void onTouchStart(CanvasView view, MotionEvent event);

    void onTouchMove(CanvasView view, MotionEvent event);

    void onTouchEnd(CanvasView view, MotionEvent event);
}
