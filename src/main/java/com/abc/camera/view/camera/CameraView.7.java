package com.abc.camera.view.camera;

import android.app.Activity;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;
import android.widget.FrameLayout;

import camerasdk.core.internal.CameraEngine;
import camerasdk.core.internal.camera.control.CameraSession;
import camerasdk.core.internal.camera.control.state.callback.SessionStateListener;
import camerasdk.core.internal.camera.gesture.CameraGestureDetector;
import camerasdk.media.internal.preview.capture.PreviewController;
import camerasdk.media.internal.preview.device.preview.CameraDevices;
import camerasdk.media.internal.preview.event.PreviewEventHandler;
import camerasdk.media.internal.preview.util.DisplayUtil;
import com.abc.camera.view.render.FilterRenderer;
import java.util.List;
import galbeBex.FocusActivity;
import galbeBex.ZoomController;

/**
 * Full-screen camera preview that forwards gestures, zoom and focus events, and tears the camera
 * down in closeCamera.
 */
public class CameraView extends FrameLayout
        implements CameraGestureDetector.OnGestureListener,
        PreviewEventHandler,
        CameraLifecycle, RenderListener,
        FilterRenderer.RenderCallback,
        CameraController.Callback,
        SessionStateListener {
    // Multiplier for the zoom range when no camera parameters are available
    public static int zoomScale;
    public FilterRenderer filterRenderer;
    public ZoomController zoomController;
    public CameraEventListener listener;
    public Camera.Parameters cameraParameters = null;
    public CameraController cameraController = null;
    public boolean isCameraOpen = false;
    public volatile int state = -1;
    public AutoFocusHelper autoFocusHelper = null;
    public final Handler handler = new CameraHandler();
    public boolean gesturesLocked = true;
    public int displayOrientation = 0;
    public boolean activeCamera = false;
    public Activity activity = null;
    public int cameraIndex = -1;
    public boolean autoFocusEnabled = true;

    public final class AutoFocusListener implements Camera.AutoFocusCallback {
        public AutoFocusListener() {}

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // The focus result is posted to the view's thread, and the activity is looked up again
            // when the runnable runs, so only an activity that is a FocusActivity at that moment
            // is notified.
            post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity(CameraView.this) != null) {
                        Activity activity = getActivity(CameraView.this);
                        if (activity instanceof FocusActivity) {
                            FocusActivity focusActivity = (FocusActivity) activity;
                            focusActivity.onAutoFocusComplete();
                        }
                    }
                }
            });
        }
    }

    public void closeCamera() {
        stopFocusThread();
        if (cameraFeatures != null) {
            // Stopping preview and clearing the preview callback is skipped while state still
            // holds its initial -1.
            if (state != -1) {
                cameraFeatures.stopPreview();
                cameraFeatures.setPreviewCallback(null);
            }
        }
        filterRenderer.release();
        stopPreview();
        releaseResources();
        cameraParameters = null;
        // Drops queued messages 0, 1, 3, 5, 8 and 2 so none of them runs against the camera after
        // it is closed.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(3);
        handler.removeMessages(5);
        handler.removeMessages(8);
        handler.removeMessages(2);
        if (cameraController != null) {
            cameraController.stop();
        }

        isCameraOpen = false;

        if (autoFocusHelper != null) {
            autoFocusHelper.release();
            // Nulled so a repeated closeCamera does not release the helper twice.
            autoFocusHelper = null;
        }
    }

    public void disable() {
        autoFocusEnabled = false;
    }

    public void release() {
        listener = null;
        CameraEngine.getInstance().reset();
        if (cameraSession != null) {
            // Detaching the session callback and clearing listener keeps later session events from
            // reaching this view.
            cameraSession.setCallback(null);
        }
        if (previewController != null) {
            previewController.release();
        }
    }

    public void unlockGestures() {
        gesturesLocked = false;
    }

    public final void setupZoom() {
        if (cameraFeatures == null) {
            return;
        }
        if (cameraParameters != null) {
            if (!cameraParameters.isZoomSupported()) {
                return;
            }
            // getZoom is an index into getZoomRatios, from 0 to getMaxZoom; with zoom 0 the first
            // ratio is shown.
            List<Integer> zoomRatios = cameraParameters.getZoomRatios();
            int maxZoom = cameraParameters.getMaxZoom();
            int zoom = cameraParameters.getZoom();

            if (zoomController != null) {
                zoomController.setZoomMax(maxZoom);
                zoomController.setZoom(zoom);
                zoomController.setZoomValue(zoomRatios.get(zoom));
                zoomController.setOnZoomChangeListener(new ZoomListener());
            }
        } else {
            // Without parameters the range is scaled by zoomScale: getMaxZoom 4.7 truncates to 4,
            // so with zoomScale 10 the maximum is 40 and zoom starts at 10. If zoomScale is never
            // set it stays 0 and the range collapses to 0.
            int i = (int) cameraFeatures.getMaxZoom();
            if (zoomController != null) {
                zoomController.setZoomMax(i * zoomScale);
                zoomController.setZoom(zoomScale);
                zoomController.setZoomValue(zoomScale);
                zoomController.setOnZoomChangeListener(new ZoomListener());
            }
        }
    }

    @Override
    public void onPreviewStarted() {
        if (previewListener != null) {
            previewListener.onPreviewStarted();
        }
    }

    @Override
    public void onCameraOpened() {
        if (cameraFeatures != null) {
            cameraFeatures.startPreview();
        }

        if (cameraController != null) {
            cameraController.start();
        }
    }

    @Override
    public boolean onTap(MotionEvent motionEvent) {
        // Gestures reach previewListener only after unlockGestures has run, since gesturesLocked
        // starts true, and only while state is 3.
        if (cameraFeatures != null && !gesturesLocked && state == 3) {
            if (previewListener != null) {
                return previewListener.onTap(motionEvent);
            }
        }
        return false;
    }

    public void initGestureDetector() {
        gestureDetector = new CameraGestureDetector(getContext(), this);
    }

    @Override
    public void onScroll(float x, float y) {
        if (cameraFeatures != null && !gesturesLocked && state == 3) {
            if (previewListener != null) {
                previewListener.onScroll(x, y);
            }
        }
    }

    @Override
    public void onScale(int i, ScaleGestureDetector scaleGestureDetector) {
        if (cameraFeatures != null && !gesturesLocked && state == 3) {
            if (previewListener != null) {
                previewListener.onScale(i, scaleGestureDetector);
            }
        }
    }

    public boolean isPreviewReady() {
        if (previewController != null) {
            return previewController.isReady();
        }
        return false;
    }

    public final void updateDisplayRotation() {
        if (cameraFeatures != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(DisplayUtil.decode("FgNXMQIW"));
            Display defaultDisplay = windowManager.getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            Configuration configuration = getResources().getConfiguration();
            // Orientation comes from the window rotation together with the configuration, and is
            // set on the camera before the preview rotation is applied.
            displayOrientation = DisplayUtil.toDisplayOrientation(DisplayUtil.getDisplayRotation(rotation, configuration));
            cameraFeatures.setDisplayOrientation(displayOrientation);
            applyPreviewRotation();
            releasePreview();
        }
    }

    @Override
    public boolean onBackPressed()
    {
        if (activity != null){
            activity.finish();
        }

        return false;
    }
}
