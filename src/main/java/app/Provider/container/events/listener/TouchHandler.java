/*
 * One callback per touch phase, each receiving the sticker target and the MotionEvent;
 * implementers can leave phases empty.
 */
package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.StickerTouchTarget;

public  interface TouchHandler {

    void onTouchDown(StickerTouchTarget target, MotionEvent event);
    void onTouchUp(StickerTouchTarget target, MotionEvent event);

    void onTouchMove(StickerTouchTarget target, MotionEvent event);
}
