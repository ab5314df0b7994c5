package com.abc.camera.view.camera;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns a tap on the preview into a focus on that point, followed by an auto focus, and a pinch into zoom steps:
 * one step in (1) or out (-1) for each tenth that the fingers' span grows or shrinks.
 */
public class PreviewGestureHelper {
    public interface Callback {
        void onFocusTouch(int x, int y);

        void autoFocus();

        void onScale(int i, ScaleGestureDetector scaleGestureDetector);
    }

    public final GestureDetector detector;
    public final ScaleGestureDetector scaleDetector;

    public PreviewGestureHelper(Context context, final Callback callback) {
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
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Math.abs(factor - 1) < 0.1f) {
                    return false;
                }
                callback.onScale(factor > 1 ? 1 : -1, detector);
                return true;
            }
        });
    }

    public boolean handleTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return detector.onTouchEvent(event);
    }
}
