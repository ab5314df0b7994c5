package com.abc.camera.view.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.abc.camera.view.render.FilterRenderer;

import galbeBex.CameraController;
import galbeBex.CameraSettings;
import galbeBex.FocusListener;
import galbeBex.PreviewHolder;

/**
 * CameraView
 *
 * @desc 相机View:指显示图片的View
 */
public class CameraView extends FrameLayout implements BaseCameraFragment.AdInstances.Callback.ZoomListener.Gesture.AdFormat.Callback, BaseCameraFragment.Wrapper.Callback.AdContainer.Ads.AdFormat, AdInstances, ActionRegistry, FilterRenderer.ActionRegistry, ActionListener.Callback, BaseCameraFragment.AdInstances.Callback.ZoomListener.Registry.StringDecoder.AdFormat.AdInstances {
    /**
     * 状态--没有启动
     */
    private static final int STATE_NONE = -1;

    /**
     * 相机参数
     */
    public Camera.Parameters cameraParameters = null;
    public PreviewHolder cameraConfig;
    public ActionListener cameraController = null;
    /**
     * 相机事件回调
     */
    public CameraEventListener listener;
    public CameraSettings cameraManager;
    /**
     * 相机预览是否开启
     */
    public boolean isPreviewing = false;

    public int frameCount = 0;
    public boolean busy = false;
    public boolean cameraEnabled = true;
    public int zoomLimitValue = -1;

    public volatile int state = STATE_NONE;
    public boolean autoFocusEnabled = true;
    public boolean autoFocusEnabled2 = true;
    public LoginType autoFocusHelper = null;

    public final Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener();
    public final Camera.ShutterCallback shutterCallback = () -> {

    };
    public final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // 只在未处理时通知一次处理器
            if (CameraView.this.cameraFeatures != null && !CameraView.this.busy) {
                CameraView.this.busy = true;
                CameraView.this.handler.sendEmptyMessage(2);
            }

        }
    };
    public final Handler handler = new CameraHandler();
    public FocusThread previewThread = null;
    public final AdContainer captureHelper = new AdContainer();


    public final class AutoFocusListener implements Camera.AutoFocusCallback {
        public AutoFocusListener() {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            CameraView.this.post(new Runnable() {
                @Override
                public void run() {
                    if (CameraView.this.activity != null && CameraView.this.activity instanceof FocusListener) {
                        ((FocusListener) CameraView.this.activity).onAutoFocusComplete();
                    }
                }
            });
        }
    }

    public interface CameraEventListener {
        void onPreviewStarted();

        void onPreviewStopped();

        void onCaptureStart();

        void onFocusChanged(boolean focused);

        BaseCameraFragment.Filters.Callback.Callback.Callback.FilterSet.Info getFilter();
    }


    public Activity activity = null;
    public int orientation = -1;
    public static int cameraFlag;
    public ImageView cameraGuideView;
    public CameraController zoomController;
    public boolean activeCamera = false;
    public FilterRenderer filterRenderer;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        cameraFlag = 0x64;
    }


    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
        this.setupGlView();
        this.initRotationListener();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return this.cameraFeatures != null && !this.autoFocusEnabled2 && this.state == 3 ? this.rotationListener.handleTouchEvent(ev) : false;
    }

    public boolean getGuide2Visible() {
        return this.cameraGuideView != null && this.cameraGuideView.getVisibility() == 0;
    }

    public Bundle getPhotoTakeEventData() {
        return this.cameraFeatures != null ? this.cameraFeatures.getPhotoTakeEventData() : null;
    }

    public boolean getActiveCamera() {
        return activeCamera;
    }

    public Camera.Parameters getCameraParameters() {
        return this.cameraParameters;
    }

    public int getCameraState() {
        return this.state;
    }

    public String getFlashMode() {
        if (this.cameraParameters != null) {
            return this.cameraParameters.getFlashMode();
        } else if (this.cameraFeatures != null) {
            return this.cameraFeatures.getParameters() != null ? this.cameraFeatures.getParameters().getFlashMode() : this.cameraFeatures.getFlashMode();
        } else {
            return null;
        }
    }

    public BaseCameraFragment.Wrapper.Callback.AdContainer.Holder.AdFormat.Callback getSelectedCrop() {
        return this.rendererCallback;
    }


}
