package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.StickerTouchTarget;

/**
 * Unlike the layer handlers, no null check here; every touch up asks the target to report a moved layer.
 */
public class LayerChangeHandler implements TouchHandler {
    @Override
    public void onTouchUp(StickerTouchTarget target, MotionEvent event) {
        target.notifyLayerChanged();
    }

    @Override
    public void onTouchDown(StickerTouchTarget target, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerTouchTarget target, MotionEvent event) {

    }
}
