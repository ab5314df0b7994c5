package com.abc.camera.view.camera;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** Preview events: its start, its surface size and the gestures made on it. */
public interface PreviewListener {
    void onPreviewStarted();

    void onSurfaceChanged(int width, int height);

    boolean onTap(MotionEvent motionEvent);

    void onScroll(float x, float y);

    void onScale(int i, ScaleGestureDetector scaleGestureDetector);
}
