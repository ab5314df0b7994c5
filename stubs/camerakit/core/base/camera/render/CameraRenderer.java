/*
 * Stand-in for the camera's OpenGL renderer (not rebuilt): it draws nothing and keeps what it is
 * told (scale type, brightness, filter, whether it runs).
 */
package camerakit.core.base.camera.render;

import android.content.Context;
import android.widget.ImageView;

import com.abc.camera.view.camera.PreviewListener;
import com.abc.camera.view.camera.SurfaceListener;

import core.filter.base.model.data.item.FilterItem;
import galbeBex.CameraSettings;

/**
 * The constructor keeps only the surface; onSizeChanged alone sets running, which pause,
 * resetCamera and reset clear, reset also dropping the filter.
 */
public class CameraRenderer {
    public final CameraSettings surface;
    public ImageView.ScaleType scaleType;
    public float brightness;
    public FilterItem filter;
    public boolean running;

    public CameraRenderer(CameraSettings surface, SurfaceListener surfaceListener, PreviewListener previewListener,
                          Context context) {
        this.surface = surface;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setFilter(FilterItem filter) {
        this.filter = filter;
    }

    public void onSizeChanged() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public void resetCamera() {
        running = false;
    }

    public void reset() {
        running = false;
        filter = null;
    }
}
