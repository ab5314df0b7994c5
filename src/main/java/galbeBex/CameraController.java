package galbeBex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import core.ratio.base.model.size.AspectRatio;

/**
 * The camera's zoom ruler: its range, its position and the zoom ratio it shows. A drag along it moves the zoom
 * by the share of its width that the finger travels, times the range.
 */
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
    public float downX;
    public int downZoom;

    public CameraController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomMax(int zoomMax) {
        this.zoomMax = zoomMax;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /** Moves the zoom to the given step, kept within 0..zoomMax, and tells the listener if it changed. */
    public void moveZoom(int zoom) {
        zoom = Math.max(0, Math.min(zoomMax, zoom));
        if (zoom != this.zoom) {
            this.zoom = zoom;
            if (listener != null) {
                listener.onZoomChanged(zoom);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downZoom = zoom;
                listener.onScaleStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveZoom(downZoom + Math.round((event.getX() - downX) * zoomMax / getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onScaleEnd();
                return true;
            default:
                return true;
        }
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
