package com.abc.camera.view.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;

import com.abc.camera.view.render.FilterRenderer;

import java.util.ArrayList;
import java.util.List;

import camerakit.core.base.camera.device.camera.CameraOpenException;
import camerakit.core.base.camera.device.camera.CameraUnavailableException;
import camerakit.core.base.camera.frame.FrameListener;
import camerakit.core.base.camera.render.CameraRenderer;
import camerakit.core.base.camera.util.CameraUtils;
import camerakit.media.base.view.image.gl.GlImageView;
import camerakit.ui.base.widget.control.ControlPanel;
import camerakit.ui.base.widget.zoom.ZoomGestureHelper;
import galbeBex.CameraSettings;
import galbeBex.FocusListener;

public class CameraView extends FrameLayout implements ZoomGestureHelper.ZoomListener, FrameListener,
        CameraStateCallback, CameraChangeListener, FilterRenderer.ActionRegistry, CameraHelper.Callback,
        ControlPanel.Events.Listener {

    public CameraSettings cameraManager;
    public CaptureListener listener;
    public Camera.Parameters cameraParameters = null;
    public CameraHelper cameraHelper = null;

    public Matrix previewMatrix = null;

    public boolean flag = false;

    // -1 before the first open, 3 while the preview runs, 2 while a picture is taken
    public volatile int state = -1;
    public final Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener();
    public final Handler handler = new CameraHandler();

    public boolean autoFocusEnabled2 = true;
    public boolean activeCamera = false;

    public Activity activity = null;

    public int orientation = -1;
    public int cameraIndex = -1;
    public final Camera.ShutterCallback shutterCallback = () -> {
    };

    @TargetApi(16)
    public final class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {

        @Override
        public void onAutoFocusMoving(boolean start, Camera camera) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity(CameraView.this) != null && getActivity(CameraView.this) instanceof FocusListener) {
                        ((FocusListener) getActivity(CameraView.this)).onFocusChanged();
                    }
                }
            });
        }
    }

    public final class AutoFocusListener implements Camera.AutoFocusCallback {

        @Override
        public void onAutoFocus(boolean focused, Camera camera) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity(CameraView.this) != null && getActivity(CameraView.this) instanceof FocusListener) {
                        ((FocusListener) getActivity(CameraView.this)).onFocusChanged();
                    }
                }
            });
        }
    }

    @Override
    public void autoFocus() {
        try {
            if (this.cameraFeatures.supportsAutoFocus()) {
                this.cameraFeatures.autoFocus(this.autoFocusCallback);
            } else if (!this.autoFocusEnabled2 && this.cameraParameters != null && this.cameraParameters.getSupportedFocusModes().contains(StringDecoder.decode(""))) {
                this.cameraParameters.setFocusMode(StringDecoder.decode(""));
                this.cameraFeatures.applyParameters(this.cameraParameters, 0);
                this.cameraFeatures.autoFocus(this.autoFocusCallback);
            }
        } catch (Exception e) {
        }

    }

    public void resetPreview() {
        if (this.activity != null) {
            if (this.activeCamera) {
                this.configureFrontCamera();
            } else {
                this.configureBackCamera();
            }

        }
    }

    public boolean openCamera() {
        if (this.autoFocusEnabled2) {
            return false;
        } else {
            this.flag = false;
            this.stopPreview();
            this.release2();
            this.cameraParameters = null;
            boolean activeCamera = this.activeCamera;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int displayRotation = CameraUtils.computeDisplayOrientation(info, activeCamera);

            try {
                this.cameraFeatures = CameraFactory.create(this.activity, displayRotation);
                this.selectDefaultFilter();
                this.cameraParameters = this.cameraFeatures.getParameters();
                this.handler.sendEmptyMessage(0);
                if (this.cameraFeatures.supportsAutoFocus()) {
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            releaseCamera(CameraView.this);
                        }
                    }, 300L);
                } else {
                    this.updateDisplayRotation();
                }
            } catch (CameraUnavailableException e) {
                this.handler.sendEmptyMessage(1);
            } catch (CameraOpenException e) {
                this.handler.sendEmptyMessage(1);
            }

            return true;
        }
    }

    public final void setupGlView() {
        if (this.renderer == null) {
            this.renderer = new CameraRenderer(this.cameraManager, this, this, this.getContext());
            this.renderer.setScaleType(GlImageView.ScaleType.CENTER_CROP);
        }

        this.cameraManager.setListener(this);
        this.cameraManager.setGLRenderer(this.renderer);
    }

    public final void refreshFilter() {
        if (this.previewCallbackHolder != null) {
            this.previewCallbackHolder.updateFilter();
            this.refreshRegion();
        }
    }

    @Override
    public void onCameraChanged() {
        if (this.cameraFeatures == null) {
            return;
        }

        this.cameraFeatures.updateFilter();
    }

    public void onPauseCamera() {
        if (this.state != 3) {
            return;
        } else {
            if (this.renderer != null) {
                this.renderer.pause();
            }

            this.listener.onCaptureStart();
        }
    }

    public final void startPreview() {
        if (this.autoFocusEnabled2) {
            return;
        } else {
            this.flag = true;
            this.state = 3;
            if (this.activeCamera) {
                this.resetPreview();
            }

            if (this.activeCamera) {
                this.setFlashMode(1);
            } else if (this.previewCallbackHolder != null) {
                this.setFlashMode(this.previewCallbackHolder.getFlashMode());
            }


            if (this.renderer != null) {
                this.renderer.onSizeChanged();
            }

        }
    }

    public final void setFocusAreas(Rect focusRect, Rect meteringRect) {
        try {
            if (!this.autoFocusEnabled2 && this.cameraParameters != null) {
                String supportedFocusModes = this.cameraParameters.getFocusMode();
                if (this.cameraParameters.getMaxNumFocusAreas() != 0 && supportedFocusModes != null) {
                    if (CameraUtils.isSupported(StringDecoder.decode(""), this.cameraParameters.getSupportedFocusModes())) {
                        this.cameraParameters.setFocusMode(StringDecoder.decode(""));
                    }

                    List<Camera.Area> focusAreas = new ArrayList<>();
                    focusAreas.add(new Camera.Area(focusRect, 1000));
                    this.cameraParameters.setFocusAreas(focusAreas);
                }

                if (this.cameraParameters.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> meteringAreas = new ArrayList<>();
                    meteringAreas.add(new Camera.Area(meteringRect, 1000));
                    this.cameraParameters.setMeteringAreas(meteringAreas);
                }

                this.cameraFeatures.applyParameters(this.cameraParameters, 1);
            }
        } catch (Exception e) {
        }

    }

    public void takePicture(Uri output) {
        // only while the preview is running
        if (this.state != 3 || !this.flag) {
            return;
        }
        if (this.cameraFeatures == null || this.pictureCallback == null) {
            return;
        }

        this.orientation = this.orientation == -1 ? 0 : this.orientation;
        int rotation = CameraUtils.calculateRotation(this.orientation);
        if (this.cameraParameters != null) {
            this.cameraParameters.setRotation(rotation);
            this.cameraFeatures.applyParameters(this.cameraParameters, 0);
        } else {
            this.cameraFeatures.setDisplayRotation(rotation);
        }

        this.state = 2;
        final SavePictureCallback job = new SavePictureCallback(rotation, this.platform, this.activeCamera, output, this.orientation, this.cameraIndex);
        this.cameraFeatures.takePicture(this.shutterCallback, job);
        this.onCameraReady();

    }

}
