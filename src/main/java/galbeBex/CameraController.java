package galbeBex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import core.ratio.base.model.size.AspectRatio;

/** The camera's zoom ruler: its range, its position and the zoom ratio it shows. */
public class CameraController extends View {
    public interface OnZoomChangeListener {
        void onZoomChanged(int currentZoom);

        void onScaleStart();

        void onScaleEnd();
    }

    public int zoomMax;
    public int zoom;
    public int zoomValue;
    public AspectRatio aspectRatio;
    public OnZoomChangeListener listener;

    public CameraController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomMax(int zoomMax) {
        this.zoomMax = zoomMax;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void setZoomValue(int zoomValue) {
        this.zoomValue = zoomValue;
    }

    public void setOnZoomChangeListener(OnZoomChangeListener listener) {
        this.listener = listener;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
