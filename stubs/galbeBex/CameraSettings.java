/*
 * Stand-in for the camera's OpenGL preview surface (the renderer is not rebuilt). The real view
 * draws the camera's texture through its renderer; this one only hands its listener a
 * SurfaceTexture once it is attached, and its size whenever that changes.
 */
package galbeBex;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

import com.abc.camera.view.camera.SurfaceListener;

import camerakit.core.base.camera.render.CameraRenderer;
import core.ratio.base.model.size.AspectRatio;

public class CameraSettings extends View {
    public SurfaceListener listener;
    public CameraRenderer renderer;
    public AspectRatio aspectRatio;
    public SurfaceTexture texture;

    public CameraSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(SurfaceListener listener) {
        this.listener = listener;
    }

    public void setGLRenderer(CameraRenderer renderer) {
        this.renderer = renderer;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        texture = new SurfaceTexture(0);
        if (listener != null) {
            listener.onSurfaceTextureAvailable(texture);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        texture.release();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onSurfaceChanged(w, h);
            listener.onPreviewSizeChanged(w, h);
        }
    }
}
