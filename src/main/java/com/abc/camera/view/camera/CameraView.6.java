package com.abc.camera.view.camera;
import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.abc.camera.view.render.FilterRenderer;

import camerakit.device.common.camera.session.SessionCallback;
import camerakit.device.common.camera.settings.backend.CameraBackend;
import camerakit.device.common.camera.settings.mode.CaptureMode;
import camerakit.device.common.camera.support.CameraState;
import camerakit.device.common.camera.support.CameraSupport;
import camerakit.device.common.camera.support.FocusSupport;
import camerakit.engine.base.control.effects.CameraNotice;
import camerakit.engine.base.control.effects.EffectManager;
import camerakit.engine.base.control.preview.PreviewHolder;
import camerakit.engine.base.control.preview.focus.touch.TouchFocusListener;
import camerakit.filters.model.data.entity.preset.FilterPreset;
import galbeBex.CameraSettings;
import galbeBex.FocusListener;

public class CameraView extends FrameLayout implements EffectManager.Listener,
        SessionCallback,
        PreviewListener,
        SurfaceListener,
        FilterRenderer.Callback,
        ActionListener.Host,
        TouchFocusListener {

    public boolean autoFocusEnabled2 = true;

    public FilterRenderer filterRenderer;

    public Camera.Parameters cameraParameters = null;

    public ActionListener cameraController = null;

    public SurfaceTexture surfaceTexture = null;

    public FocusThread previewThread = null;

    public boolean activeCamera = false;

    public final CaptureHelper captureHelper = new CaptureHelper();

    public CameraSettings cameraManager;

    public boolean isPreviewing = false;

    public volatile int state = -1;

    public Matrix previewMatrix = null;

    public final Camera.AutoFocusCallback autoFocusCallback = new CameraView.AutoFocusListener();

    public Activity activity = null;

    public boolean busy = false;

    public boolean cameraEnabled = true;

    public void resetPreview2() {
        isPreviewing = false;

        CaptureMode type = rendererCallback;

        currentMode = type;

        // The primary mode is replaced by the secondary one; any other mode is used as is.
        delegate = type == CaptureMode.PRIMARY ? CaptureMode.SECONDARY : type;

        if (state == -1 && previewThread == null && surfaceTexture != null) {
            previewThread = new CameraView.FocusThread(StringDecoder.decode(""));
            previewThread.start();
        }
    }

    public final class AutoFocusListener implements android.hardware.Camera.AutoFocusCallback {
        public AutoFocusListener() {
        }

        @Override
        public void onAutoFocus(final boolean success, final android.hardware.Camera renderView) {
            CameraView.this.post(new Runnable() {
                @Override
                public void run() {
                    if (CameraView.getActivity(CameraView.this) != null && CameraView.getActivity(CameraView.this) instanceof FocusListener) {
                        ((FocusListener) CameraView.getActivity(CameraView.this)).onFocusCompleted();
                    }

                }
            });
        }
    }

    public final void releasePreview() {
        cameraFeatures.setCaptureHelper(captureHelper);
        cameraFeatures.setPreviewTexture(surfaceTexture);

        applyCameraParameters();

        cameraFeatures.setPreviewCallback(previewCallback);

        busy = false;

        cameraFeatures.startPreview();
        cameraController.attach(cameraParameters, cameraFeatures);
        cameraController.start();

        updateFocusMode();
        setupZoom();
    }

    public final void createHandler() {
        cameraController = new ActionListener(activity.getMainLooper(), orientationHelper, this, false);
    }

    @Override
    public boolean openCamera2() {
            if (!CameraSupport.hasCamera(new Camera.CameraInfo()))
                return false;

                if (toggleFlag()) {
                    boolean appQuit = getActiveCamera();

                    CameraState.getInstance().setActiveCamera(appQuit);

                    requestPreview();

                    if (appQuit) {
                        refreshFilter();
                    } else {
                        if (previewCallbackHolder != null && previewCallbackHolder.getState() == 3 && previewCallbackHolder.getController() != null) {
                            previewCallbackHolder.getController().setMode(0);
                        }

                        resetFocus();
                    }


                    if (cameraEnabled) {
                        CameraNotice.show(getContext());
                    }
                }

            return false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface) {
        surfaceTexture = surface;

        if (surfaceTexture != null) {
            if (!isPreviewing && previewThread == null && !autoFocusEnabled2) {
                previewThread = new CameraView.FocusThread(StringDecoder.decode(""));
                previewThread.start();
            }
        }
    }

    public void applyFilter(FilterPreset message) {
        if (filterRenderer != null)
            filterRenderer.setFilter(message);
    }

    @Override
    public void onFocusTouch(final int x, final int y) {
        if (autoFocusEnabled2) {
            return;
        }
        if (cameraFeatures != null) {
            if (cameraFeatures.usesRectFocus()) {
                int selectedX = activeCamera ? cameraManager.getWidth() - x : x;
                int selectedY = cameraManager.getWidth() - selectedX;
                Rect area = new Rect(0, 0, y, selectedY);
                cameraFeatures.setFocusRect(area);
            } else {
                Rect area = calculateFocusArea(x, y, cameraManager.getWidth(), cameraManager.getHeight());
                setFocusAreas(area, area);
            }
        }
    }

    @Override
    public void onPreviewSizeChanged(int w, int h) {
        updatePreviewMatrix(w, h);
    }

    public final void updateFocusMode() {
        if (cameraParameters != null && FocusSupport.enabled) {
            if (cameraParameters.getFocusMode().equals(StringDecoder.decode(""))) {
                cameraFeatures.setAutoFocusMoveCallback
                        ((Camera.AutoFocusMoveCallback) focusMoveLock);
            } else if (cameraParameters.getFocusMode().equals(StringDecoder.decode(""))) {
                cameraFeatures.autoFocus(autoFocusCallback);
            }
        }
    }

    // A square around the touch point, kept inside the view and mapped through the preview matrix.
    public final Rect calculateFocusArea(int touchX, int touchY, int width, int height) {
        final int FOCUS_AREA_SIZE_DEFAULT = 72;
        int left = RectUtils.clamp(touchX - FOCUS_AREA_SIZE_DEFAULT, 0, width - 2 * FOCUS_AREA_SIZE_DEFAULT);
        int top = RectUtils.clamp(touchY - FOCUS_AREA_SIZE_DEFAULT, 0, height - 2 * FOCUS_AREA_SIZE_DEFAULT);
        RectF areaF = new RectF(left, top, left + 2 * FOCUS_AREA_SIZE_DEFAULT, top + 2 * FOCUS_AREA_SIZE_DEFAULT);
        previewMatrix.mapRect(areaF);
        Rect area = new Rect();
        RectUtils.round(areaF, area);
        return area;
    }

    public final void stopFocusThread() {
        try {
            if (previewThread != null) {
                previewThread.requestStop();
                previewThread.join();
                previewThread = null;
                state = 3;
            }

        } catch (InterruptedException e) {

        }
    }

    @Override
    public void stopHandler() {
        if (cameraController != null) {
            cameraController.setEnabled(false);
        }
    }

    public final void resetFocus() {
        if (previewCallbackHolder != null) {
            previewCallbackHolder.reset();

            resetActiveCamera();
        }
    }

    @Override
    public void resetFocusAreas() {
        try {
            if (autoFocusEnabled2 || cameraParameters == null) {
                return;
            }

            boolean isReset = false;

            if (cameraParameters.getMaxNumFocusAreas() > 0) {
                cameraParameters.setFocusAreas(null);
                isReset = true;
            }

            if (cameraParameters.getMaxNumMeteringAreas() > 0) {
                cameraParameters.setMeteringAreas(null);
                isReset = true;
            }

            if (isReset && cameraParameters.getSupportedFocusModes().contains(StringDecoder.decode(""))) {
                cameraParameters.setFocusMode(StringDecoder.decode(""));
            }

            cameraFeatures.setParameters(cameraParameters, 0);

        } catch (Exception e) {

        }
    }


}
