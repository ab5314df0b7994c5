package com.abc.camera.view.camera;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Turns a tap on the preview into a focus on that point, followed by an auto focus. */
public class CameraHelper {
    public interface Callback {
        void onFocusTouch(int x, int y);

        void autoFocus();
    }

    public final GestureDetector detector;

    public CameraHelper(Context context, final Callback callback) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                callback.onFocusTouch((int) e.getX(), (int) e.getY());
                callback.autoFocus();
                return true;
            }
        });
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
