package com.abc.camera.view.camera;

import android.graphics.SurfaceTexture;

/** What the preview surface tells the camera view: its texture, and its size when it changes. */
public interface SurfaceListener {
    void onSurfaceTextureAvailable(SurfaceTexture surface);

    void onSurfaceChanged(int width, int height);

    void onPreviewSizeChanged(int width, int height);
}
