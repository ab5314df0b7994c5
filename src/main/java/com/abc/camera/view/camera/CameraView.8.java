package com.abc.camera.view.camera;

import android.app.Activity;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.abc.camera.view.render.FilterRenderer;
import lib.device.core.CameraDevices;
import lib.device.core.sensor.event.EventHub;
import lib.device.core.sensor.orientation.OrientationMonitor;
import lib.device.core.state.CameraState;
import lib.media.core.core.core.info.MediaInfo;
import lib.ui.core.camera.config.Config;
import lib.ui.core.camera.focus.ActionRegistry;
import lib.ui.core.camera.focus.FocusHandler;
import lib.ui.core.camera.session.CameraManager;
import lib.ui.core.camera.stats.StatsReporter;
import lib.ui.core.camera.util.CameraSettings;
import lib.ui.core.camera.util.StringDecoder;
import galbeBex.FocusListener;

public class CameraView extends FrameLayout
        implements OrientationMonitor.Listener, FocusHandler, DeviceCallback, RendererCallback,
        FilterRenderer.Callback, PreviewRenderer.Callback, EventHub.Channel.Listener {

    public static interface CameraEventListener {
        void onFocusChanged(boolean flash);

        void onCameraStop();

        MediaInfo getCameraInfo();

        void onCameraStart();

        void onPreviewReady();

    }

    public PreviewRenderer renderer = null;

    public FilterRenderer filterRenderer;

    public Matrix previewMatrix = null;

    public CameraEventListener listener;

    public volatile int state = -1;

    public FocusThread previewThread = null;

    public boolean autoFocusEnabled2 = true;

    public int frameCount = 0;

    public boolean activeCamera = false;

    public Activity activity = null;

    public boolean autoFocusEnabled = true;

    public final class AutoFocusListener implements Camera.AutoFocusCallback {

        public AutoFocusListener() {
        }

        @Override
        public void onAutoFocus(final boolean success, Camera camera) {
            post(new Runnable() {

                @Override
                public void run() {
                    if (getActivity(CameraView.this) != null) {
                        if (getActivity(CameraView.this) instanceof FocusListener) {
                            ((FocusListener) getActivity(CameraView.this)).onFocusFinished();
                        }
                    }
                }
            });
        }
    }


    public final void release2() {
        if (cameraFeatures == null) {
            return;
        }
        cameraFeatures.setPreviewCallback(null);
        cameraFeatures.setCameraParameters(null);
        cameraFeatures.setAutoFocus(null);
        CameraManager.Registry.getCount().reset();
        cameraFeatures = null;
        state = -1;
        if (renderer != null) {
            renderer.reset();
        }
    }

    public final void reportDeviceInfo() {
        if (previewView == null
                || ratio == null
                || !Config.Flags.isEnabled()) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(Keys.getKey(""), ratio.getWidth());
        params.putInt(Keys.getKey(""), ratio.getHeight());
        params.putInt(Keys.getKey(""), previewView.getWidth());
        params.putInt(Keys.getKey(""), previewView.getHeight());
        String model = Build.MODEL;
        String brand = Build.BRAND;
        if (model == null) {
            model = "";
        }
        if (brand == null) {
            brand = "";
        }
        params.putString(Keys.getKey(""), model);
        params.putString(Keys.getKey(""), brand);
        StatsReporter.report(67274101, params);
    }

    @Override
    public void closeActivity() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void startPreview3() {
        if (state != 3) {
            return;
        }
        if (labelText != null && autoFocusEnabled) {
            labelText.refresh();
        }
        listener.onCameraStart();
        if (activeCamera) {
            CameraSettings.getInstance().setAutoFocusEnabled(autoFocusEnabled);
        } else {
            CameraSettings.getInstance().resetFocusLock(autoFocusEnabled);
        }
        CameraState.autoFocusEnabled = autoFocusEnabled;
    }


    public final void stopPreview() {
        if ((cameraFeatures != null) && (state != -1)) {
            cameraFeatures.setAutoFocus(null);
            cameraFeatures.stopPreview();
        }
        state = -1;
        if (renderer != null) {
            renderer.resetCamera();
        }
    }

    public final void updatePreviewMatrix(int paramInt1, int paramInt2) {
        previewMatrix = new Matrix();
        boolean bool = activeCamera;
        Matrix localb = new Matrix();
        StringDecoder.computeMatrix(localb, bool, frameCount, paramInt1,
                paramInt2);
        // keep the inverse of the computed transform
        localb.invert(previewMatrix);
    }

    public final void showPreviewDelayed() {
        postDelayed(new Runnable() {

            @Override
            public void run() {
                getFilterRenderer(CameraView.this).setVisibility(VISIBLE);
                getPreviewHolder(CameraView.this)
                        .setCropType(getSelectedCropper(CameraView.this));
                getSettingsHolder(CameraView.this).getHandler();
            }
        }, 300L);
    }

    public boolean isCapturing() {
        return (cameraFeatures != null) ? cameraFeatures.isPreviewing()
                : false;
    }

    @Override
    public void onOrientationChanged2(int paramInt) {
        if ((cameraFeatures == null) || (autoFocusEnabled2) ||
                (state != 3)) {
            return;
        }
        if (rendererCallback != null) {
            rendererCallback.onOrientationChanged2(paramInt);
        }
    }

    public void init(Activity paramActivity,
                     CameraEventListener paramListener, ActionRegistry paramActionRegistry) {
        activity = paramActivity;
        listener = paramListener;
        filterRenderer
                .setFocusListener(paramActionRegistry, this);
        Camera.CameraInfo localCameraInfo = new Camera.CameraInfo();
        CameraDevices.getCameraHandler().getHandler(this);
        boolean bool = StringDecoder.getCameraInfo(localCameraInfo);
        if (listener != null) {
            listener.onFocusChanged(bool);
        }
    }

}
