/*
 * Asks the target to record its move once the touch ends; down and move do nothing, so this
 * handler records nothing mid-gesture.
 */
package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.StickerTouchTarget;

public class RecordMoveHandler implements TouchHandler {
    @Override
    public void onTouchUp(StickerTouchTarget target, MotionEvent event) {
        target.recordMove();
    }

    @Override
    public void onTouchDown(StickerTouchTarget target, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerTouchTarget target, MotionEvent event) {

    }
}
