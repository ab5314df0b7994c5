package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.StickerTouchTarget;

/**
 * Ends the drag only when the touch ends; down and move events do nothing here.
 */
public class EndDragHandler implements TouchHandler {
    @Override
    public void onTouchUp(StickerTouchTarget target, MotionEvent event) {
        target.endDrag();
    }

    @Override
    public void onTouchDown(StickerTouchTarget target, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerTouchTarget target, MotionEvent event) {

    }
}
