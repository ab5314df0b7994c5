package com.abc.camera.view.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.filter.model.data.entity.effect.FilterItem;
import app.main.core.preview.capture.AdContainer;
import app.main.core.preview.state.CaptureStatus;
import app.widget.base.camera.dialog.tips.TipHost;
import app.widget.base.camera.zoom.ZoomHost;
import com.abc.camera.view.render.FilterRenderer;
import java.util.List;
import galbeBex.CameraActivity;
import galbeBex.ZoomRuleView;

public class CameraView extends FrameLayout implements ZoomHost.AdFormat, AdContainer, AdInstances, ActionRegistry, FilterRenderer.RenderCallback, CameraActions.ActionListener, TipHost.TipsCallback {

    public static int cameraFlag;

    public boolean cameraOpened = false;

    public volatile int state = -1;

    public AutoFocusHelper autoFocusHelper = null;

    public FilterRenderer filterRenderer;

    public ZoomRuleView zoomRuleView;

    public final Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener();

    public final Handler handler = new CameraHandler();

    public FocusThread previewThread = null;

    public final CaptureHelper captureHelper = new CaptureHelper();

    public boolean autoFocusEnabled2 = true;

    public int frameCount = 0;
    public Activity activity = null;

    public int orientation = -1;

    public boolean busy = false;


    public class ZoomListener implements ZoomRuleView.OnZoomChangeListener {
        public ZoomListener() {
        }

        @Override
        public void onZoomChanged(int currentZoom) {
            if (CameraView.isTouchEnabled(CameraView.this)) return;

            if (CameraView.getCameraFeatures(CameraView.this) == null) {
                return;
            }
            if (CameraView.getCameraStateOf(CameraView.this) != 3) return;
            if (!CameraView.isPreviewing(CameraView.this)) return;
            Camera.Parameters parameters = CameraView.getParameters(CameraView.this);
            if (parameters != null) {
                parameters.setZoom(currentZoom);
                CameraView.getCameraFeatures(CameraView.this).setParameters(parameters, 0);
                List<Integer> zoomRatios = CameraView.getParameters(CameraView.this).getZoomRatios();
                if (zoomRatios != null && zoomRatios.size() > currentZoom) {
                    CameraView.getCameraController(CameraView.this).setZoomValue(zoomRatios.get(currentZoom));
                }
            } else {
                // Without camera parameters the zoom is kept at or above the minimum and passed on as a scale
                if (currentZoom < CameraView.getZoomLimit()) {
                    currentZoom = CameraView.getZoomLimit();
                }
                CameraView.getCameraController(CameraView.this).setZoomValue(currentZoom);
                CameraView.getCameraFeatures(CameraView.this).setZoom(currentZoom * 1.0f / CameraView.getZoomLimit());
            }
        }

        @Override
        public void onScaleEnd() {

        }

        @Override
        public void onScaleStart() {

        }
    }

    public class CameraHandler extends Handler {

        public CameraHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    CameraView.stopFocus(CameraView.this);
                    if (CameraView.getAutoFocusHelper(CameraView.this) == null) {
                        CameraView.setAutoFocusHelper(CameraView.this, new AutoFocusHelper());
                        CameraView.getAutoFocusHelper(CameraView.this).setMode(0);
                    }
                    FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
                    Fragment previous = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(StringDecoder.getFragmentTag(""));
                    if (previous != null) {
                        transaction.remove(previous);
                        transaction.commitAllowingStateLoss();
                    }
                    CaptureStatus.instance.setReady(true);
                    if (CameraView.isCameraOpen(CameraView.this)) {
                        CameraView.updateCameraState(CameraView.this);
                    } else {
                        CameraView.stopPreview(CameraView.this);
                    }
                    break;
                }
                case 1:
                    CameraView.getHandler(CameraView.this).sendEmptyMessageDelayed(77, 100L);
                    break;
                case 2:
                    CameraView.resumePreview(CameraView.this);
                    CameraView.startZoom(CameraView.this);
                    if (CameraView.getListener(CameraView.this) != null) {
                        CameraView.getListener(CameraView.this).onPreviewStarted();
                    }
                    break;
                case 3:
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraView.this.openCamera();
                        }
                    }, 300L);
                    CameraView.getPreviewHolder(CameraView.this).playAnimation(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;
                case 5:
                    CameraView.getPreviewHolder(CameraView.this).playAnimation(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                CameraView.refreshCamera(CameraView.this);
                                CameraView.stopFocus(CameraView.this);
                                CameraView.initCamera(CameraView.this);
                            } catch (Exception e) {
                                CameraView.getHandler(CameraView.this).sendEmptyMessage(1);
                            }
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;
                case 8:
                    CameraView.resetFocusLock(CameraView.this);
                    break;
                case 77:
                    if (!CameraView.isPreviewing(CameraView.this)) {
                        CameraView.setWorkerThread(CameraView.this, null);
                        if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(StringDecoder.getFragmentTag("")) == null) {
                            CaptureStatus.instance.setReady(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    public final class AutoFocusListener implements Camera.AutoFocusCallback {

        public AutoFocusListener() {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (CameraView.getActivity(CameraView.this) != null) {
                        if (CameraView.getActivity(CameraView.this) instanceof CameraActivity) {
                            ((CameraActivity) CameraView.getActivity(CameraView.this)).onFocusUpdated();
                        }
                    }
                }
            });
        }
    }


    @TargetApi(16)
    public final class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {

        public AutoFocusMoveListener() {
        }

        @Override
        public void onAutoFocusMoving(boolean start, Camera camera) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (CameraView.getActivity(CameraView.this) != null) {
                        if (CameraView.getActivity(CameraView.this) instanceof CameraActivity) {
                            ((CameraActivity) CameraView.getActivity(CameraView.this)).onFocusUpdated();
                        }
                    }
                }
            });
        }
    }

    public interface CameraEventListener {

        void onPreviewStarted();

        void onFocusChanged(boolean result);

        void onCaptureStart();

        void onCameraChanged();

        FilterItem getFilter();
    }

}
