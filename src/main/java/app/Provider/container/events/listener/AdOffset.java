/*
 * Passes the handled group layer to the listener's offset callback when a touch ends; down and
 * move events are ignored.
 */
package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.StickerTouchTarget;

public class AdOffset implements TouchHandler {
    @Override
    public void onTouchUp(StickerTouchTarget target, MotionEvent event) {
        // Without a listener, the touch up reports nothing.
        if(target.getLayerOperationListener()!=null){
            target.getLayerOperationListener().onGroupLayerOffset(target.getHandingGroupLayer());
        }
    }

    @Override
    public void onTouchDown(StickerTouchTarget target, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerTouchTarget target, MotionEvent event) {

    }
}
