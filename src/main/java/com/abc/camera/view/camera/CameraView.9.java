package com.abc.camera.view.camera;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.abc.camera.view.render.FilterRenderer;
import com.myxjandroid.cameraorpcts.R;

import core.CaptureHost;
import core.capture.base.CaptureTask;
import core.capture.base.HostHolder;
import core.capture.base.ui.beauty.filter.action.BeautyFilterActionRegistry;
import core.capture.base.ui.toggle.state.ToggleListener;
import core.filter.base.data.model.store.FilterStore;
import core.preview.base.view.capture.CameraFlags;
import core.preview.base.view.capture.CameraSelector;
import core.preview.base.view.capture.CaptureLog;
import core.preview.base.view.controller.CameraControllerListener;
import core.preview.base.view.orientation.widget.OrientationView;
import core.preview.base.view.ratio.mode.PreviewRatio;
import core.ratio.base.model.size.AspectRatio;
import galbeBex.CameraController;
import galbeBex.CameraSettings;
import galbeBex.FocusListener;
import galbeBex.PreviewHolder;

public class CameraView extends FrameLayout implements
        ToggleListener,
        CameraControllerListener,
        Displayable, ActionRegistry,
        FilterRenderer.CameraControlActionListener,
        ActionListener.Listener, BeautyFilterActionRegistry {
    public CameraController zoomController;

    public ImageView cameraGuideView;

    public ActionListener url = null;

    public PreviewHolder cameraConfig;

    public boolean flag = false;

    public boolean offset = true;

    public int orientation = -1;

    public CameraEventListener listener;

    public FilterRenderer filterRenderer;

    public CameraSettings cameraManager;

    public boolean autoFocusEnabled2 = true;

    public boolean cameraEnabled = true;

    /**
     * 当前状态
     */
    public volatile int state = -1;

    public final Handler handler = new CameraHandler(null);

    public final AdContainer captureHelper = new AdContainer();

    public final Camera.ShutterCallback shutterCallback = () -> {};

    public final void initViews() {
        inflate(getContext(), R.layout.dc, this);
        cameraManager = (CameraSettings) findViewById(R.id.s4);
        zoomController = (CameraController) findViewById(R.id.b8r);
        filterRenderer = (FilterRenderer) findViewById(R.id.p7);
        orientationHelper = (OrientationView) findViewById(R.id.rg);
        cameraConfig = (PreviewHolder) findViewById(R.id.ft);
        cameraConfig.setBlackPaintColor(com.bytedance.sdk.openadsdk.R.color.white);
        cameraConfig.setCameraDrawable(BlendModeAdapter.tint(
                getResources().getDrawable(R.drawable.ajd), getResources().getColor(R.color.i2)));
        cameraGuideView = (ImageView) findViewById(R.id.x2);
    }

    public final void stopPreview() {
        url.reset();
        previewSession.stop();
        url.prepare();
        state = 3;
    }

    public void clearCameraAnimation() {
        offset = true;
        cameraConfig.clearAnimation();
    }

    public final void updateAspectRatio() {
        int orientation = getResources().getConfiguration().orientation;
        AspectRatio aspectRatio = PreviewRatio.toAspectRatio(previewRatio);
        // 2 = landscape
        if (orientation == 2) {
            cameraManager.setAspectRatio(aspectRatio);
            filterRenderer.setAspectRatio(aspectRatio);
            zoomController.setAspectRatio(aspectRatio);
            url.setAspectRatio(aspectRatio);
            cameraConfig.setAspectRatio(aspectRatio);
        } else {
            cameraManager.setAspectRatio(aspectRatio.inverse());
            filterRenderer.setAspectRatio(aspectRatio.inverse());
            zoomController.setAspectRatio(aspectRatio.inverse());
            url.setAspectRatio(aspectRatio.inverse());
            cameraConfig.setAspectRatio(aspectRatio.inverse());
        }
    }

    @Override
    public void onPrepared() {}

    @Override
    public void onMessage(String message) {}

    public class FocusThread extends Thread {

        public volatile boolean delegate;

        public FocusThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                if (delegate) {
                    return;
                }
                boolean hasCamera = isCameraOpen(CameraView.this);
                int cameraId = CameraSelector.findCameraId(
                        new Camera.CameraInfo(), hasCamera);
                setCameraDevice(CameraView.this, Resolver.createFor(getActivity(CameraView.this), cameraId));

                openCamera(CameraView.this);
                setCameraParameters(CameraView.this, getCameraDevice(CameraView.this).getParameters());
                if (getActionListener(CameraView.this) == null) {
                    restartPreview(CameraView.this);
                }
                getHandler(CameraView.this).sendEmptyMessage(0);
                releaseCamera(CameraView.this);
                if (delegate) {
                    return;
                }
            } catch (Exception ex) {
                getHandler(CameraView.this).sendEmptyMessage(1);
            }
        }

        public void cancel() {
            delegate = true;
            this.interrupt();
        }
    }

    public void requestPreview() {
        if (state != 4 && state == 3) {
            state = 4;
            handler.sendEmptyMessage(3);
        }
    }

    public final class AutoFocusListener implements Camera.AutoFocusCallback {
        public AutoFocusListener() {}

        @Override
        public void onAutoFocus(boolean isSuccess, Camera camera) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity(CameraView.this) != null && getActivity(CameraView.this) instanceof FocusListener) {
                        FocusListener focusListener = (FocusListener) getActivity(CameraView.this);
                        focusListener.onFocusStarted();
                    }
                }
            });
        }
    }

    @TargetApi(16)
    public final class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {
        public AutoFocusMoveListener() {}

        @Override
        public void onAutoFocusMoving(boolean isSuccess, Camera camera) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity(CameraView.this) != null && getActivity(CameraView.this) instanceof FocusListener) {
                        FocusListener focusListener = (FocusListener) getActivity(CameraView.this);
                        focusListener.onFocusStarted();
                    }
                }
            });
        }
    }

    public final class AbstractPageCache implements Camera.PictureCallback {
        public int index;
        public PreviewRatio sizeInfo;
        public boolean label;
        public Uri host2;

        public AbstractPageCache(int from, PreviewRatio sizeInfo,
                                 boolean mirrored, Uri savePath, int i, int i1) {
            index = from;
            this.sizeInfo = sizeInfo;
            label = mirrored;
            host2 = savePath;
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            CaptureLog.log(LogEntry.of(""));
            int temp = FilterStore.instance.getDefaultFilter().id;

            int selectedFilter = getSelectedFilter() != null ? getSelectedFilter().id : temp;
            if (getActivity(CameraView.this) != null && getActivity(CameraView.this) instanceof CaptureHost) {
                CaptureHost captureHost = (CaptureHost) getActivity(CameraView.this);
                HostHolder listenerHolder = new HostHolder(captureHost);
                CaptureTask loaderParams = new CaptureTask(0, this.index,
                        shutterOf(CameraView.this).getSizeInfo(), shutterOf(CameraView.this).getLabel(), host2,
                        null, listenerHolder, label, selectedFilter, sizeInfo);

                if (!isTouchEnabled(CameraView.this) && CameraFlags.quickCapture) {
                    resetFocusLock(CameraView.this);
                } else if (!isTouchEnabled(CameraView.this)) {
                    getHandler(CameraView.this).sendEmptyMessageDelayed(8, 300);
                }
                //开始图片处理流程
                loaderParams.decode(data);
                if (getListener(CameraView.this) != null) {
                    getListener(CameraView.this).onCameraStart();
                }
            }
        }
    }


}
