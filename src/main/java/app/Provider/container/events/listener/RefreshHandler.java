/*
 * Refreshes the target's view only when the touch ends; down and move do nothing, so this handler
 * never redraws during a move.
 */
package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.StickerTouchTarget;

public class RefreshHandler implements TouchHandler {
    @Override
    public void onTouchUp(StickerTouchTarget target, MotionEvent event) {
        target.refreshView();
    }

    @Override
    public void onTouchDown(StickerTouchTarget target, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerTouchTarget target, MotionEvent event) {

    }
}
