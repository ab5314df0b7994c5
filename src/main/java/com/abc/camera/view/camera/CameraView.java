/*
 * A camera preview widget that opens a device camera on a worker thread, runs its preview into a
 * SurfaceTexture drawn by a CameraRenderer, and turns touches into focus, zoom and gesture
 * callbacks. Opening goes through FocusThread or openCamera, then releasePreview; the first
 * preview frame posts message 2 to CameraHandler, which calls startPreview and sets state to 3.
 * Almost every path checks the shared state, paused, cameraDevice and cameraParameters, so those
 * must stay in step. A host calls init with its activity and onResume or onPause around its own
 * lifecycle. Capture runs through takePicture and SavePictureCallback, which restarts the preview.
 */
package com.abc.camera.view.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.math.MathUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.abc.camera.view.render.FilterRenderer;
import com.myxjandroid.cameraorpcts.R;

import java.util.ArrayList;
import java.util.List;

import app.bundle.params.EventReport;
import app.camera.Provider.ui.widget.ui.CameraDevice;
import app.camera.Provider.ui.widget.ui.IgnoredErrorCallback;
import app.core.Provider.camera.util.CameraUtils;
import app.main.core.preview.state.CaptureStatus;
import camerakit.core.base.camera.device.camera.CameraOpenException;
import camerakit.core.base.camera.device.camera.CameraUnavailableException;
import camerakit.core.base.camera.render.CameraRenderer;
import camerakit.device.common.camera.session.SessionCallback;
import camerakit.device.common.camera.support.FocusSupport;
import camerasdk.core.internal.camera.control.CameraSession;
import camerasdk.media.internal.preview.capture.PreviewController;
import camerasdk.media.internal.preview.util.DisplayUtil;
import core.CaptureHost;
import core.camera.main.module.crop.manager.CropTypeRepository;
import core.camera.main.module.settings.CameraSettings;
import core.capture.base.CaptureTask;
import core.capture.base.HostHolder;
import core.filter.base.data.model.store.FilterStore;
import core.filter.base.model.data.item.FilterItem;
import core.preview.base.view.capture.CameraFlags;
import core.preview.base.view.capture.CaptureLog;
import core.preview.base.view.orientation.widget.OrientationView;
import core.ratio.base.model.size.AspectRatio;
import core.settings.base.aspect.label.SizeLabel;
import core.settings.base.aspect.ratio.AspectRatios;
import core.settings.base.aspect.size.SizeCalculator;
import core.ui.main.menu.function.MenuFunctionManager;
import core.ui.main.menu.function.action.item.MenuActionCallback;
import galbeBex.CameraActivity;
import galbeBex.CameraController;
import galbeBex.PreviewHolder;
import lib.device.core.state.CameraState;
import lib.ui.core.camera.config.Config;
import lib.ui.core.camera.focus.FocusHost;

/**
 * CameraView
 *
 * @desc 相机View:指显示图片的View
 */
public class CameraView extends FrameLayout implements SurfaceListener, PreviewListener, SessionCallback,
        PreviewGestureHelper.Callback, OrientationTracker.Host, MenuActionCallback {
    /**
     * 状态--没有启动
     */
    private static final int STATE_NONE = -1;

    public static int rank;
    public static int cameraFlag;
    // Multiplier for the zoom range when no camera parameters are available
    public static int zoomScale;

    /**
     * 相机参数
     */
    public Camera.Parameters cameraParameters = null;
    /**
     * The open camera, or null while no camera is held; releaseCamera sets it back to null.
     */
    public CameraDevice cameraDevice = null;
    public PreviewHolder previewOverlay;
    public OrientationTracker orientationTracker = null;
    /**
     * 相机事件回调
     */
    public CameraEventListener listener;
    public galbeBex.CameraSettings previewSurface;
    /**
     * 相机预览是否开启
     */
    public boolean isPreviewing = false;

    /**
     * Passed to CameraUtils.fillMatrix in updatePreviewMatrix; nothing in the shown code changes
     * it from 0.
     */
    public int frameCount = 0;
    /**
     * Guards the first-frame notice: the preview callback sets it and posts message 2 once, and
     * releasePreview clears it so the next preview start is reported again.
     */
    public boolean busy = false;
    public boolean cameraEnabled = true;
    public int zoomLimitValue = -1;

    /**
     * Shared by the UI thread and camera callbacks, hence volatile. Shown values: STATE_NONE once
     * stopped, 2 while takePicture waits, 3 once startPreview runs, 4 after requestPreview, and 7
     * while switchTarget changes the ratio. Touch, zoom, filter and orientation paths act only at
     * 3.
     */
    public volatile int state = STATE_NONE;
    public boolean autoFocusEnabled = true;
    /**
     * Starts true, so no camera is opened until onResume clears it.
     */
    public boolean paused = true;
    public AutoFocusHelper autoFocusHelper = null;

    /**
     * One shared instance, reused for every autoFocus request, so each focus result ends in
     * notifyFocusUpdated.
     */
    public final Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener();
    // Only created where the platform offers focus-move callbacks
    public final Object focusMoveLock = FocusSupport.enabled
            ? new AutoFocusMoveListener() : null;
    public final Camera.ShutterCallback shutterCallback = () -> {

    };
    /**
     * Runs once per preview frame; with busy set, every frame after the first does nothing until
     * releasePreview clears busy again.
     */
    public final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // 只在未处理时通知一次处理器
            if (CameraView.this.cameraDevice != null && !CameraView.this.busy) {
                CameraView.this.busy = true;
                CameraView.this.handler.sendEmptyMessage(2);
            }

        }
    };
    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, so its
     * messages run on the thread that built the view.
     */
    public final Handler handler = new CameraHandler();
    /**
     * Opens the camera off the UI thread; stopFocusThread cancels and joins it, and message 77
     * drops it after a failure.
     */
    public FocusThread previewThread = null;
    public final IgnoredErrorCallback errorCallback = new IgnoredErrorCallback();

    public Activity activity = null;
    public int orientation = -1;
    public ImageView cameraGuideView;
    public CameraController zoomController;
    public CameraController.OnZoomChangeListener zoomListener;
    public boolean activeCamera = false;
    public FilterRenderer filterRenderer;
    public OrientationView orientationView;
    public CameraRenderer renderer = null;
    public PreviewGestureHelper gestureHelper = null;
    public Matrix previewMatrix = null;
    public SurfaceTexture surfaceTexture = null;
    public PreviewListener previewListener;
    public camerakit.engine.base.control.preview.PreviewHolder previewCallbackHolder;
    public MenuFunctionManager menuFunctionManager;
    public CameraSession cameraSession;
    public PreviewController previewController;

    /**
     * Set by startPreview, cleared by openCamera; takePicture and zoom changes need it true.
     */
    public boolean previewReady = false;
    public boolean offset = true;
    public int cameraIndex = -1;
    public boolean isCameraOpen = false;
    public boolean cameraOpened = false;
    /**
     * Starts true; onTap, onScroll and onScale forward nothing until unlockGestures.
     */
    public boolean gesturesLocked = true;
    public int displayOrientation = 0;
    public boolean isShot = false;
    public boolean path = true;
    public int language = 0;
    public boolean region = false;
    public int mode = -1;

    /**
     * The chained assignment gives currentMode and selectedCrop the same starting value.
     */
    public AspectRatios.Ratio selectedCrop;
    /**
     * previewRatio, not this value, decides sizes; resetPreview2 derives it from selectedCrop.
     */
    public AspectRatios.Ratio currentMode = selectedCrop = AspectRatios.Ratio.AUTO;
    /**
     * The ratio that startPreview2 and updateAspectRatio size the preview for; switchTarget and
     * resetPreview2 set it.
     */
    public AspectRatios.Ratio previewRatio = null;
    /**
     * The last target handed to switchTarget; repeating it makes switchTarget return early.
     */
    public AspectRatios.Ratio requestedRatio;
    public AspectRatios.Ratio cropType;
    public AspectRatios.Ratio defaultCropType;
    public AspectRatios.Ratio activeCropType;

    public Size previewSize;
    public Size pictureSize;
    public Size focusSize;
    public Size cameraSize;
    public List<Size> supportedPreviewSizes = null;
    public List<Size> supportedPictureSizes = null;
    public SizeLabel sizeLabel = null;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        cameraFlag = 0x64;
    }


    /**
     * Inflation must come first: setupGlView and the gesture helper use previewSurface and the
     * other views found in initViews.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
        this.setupGlView();
        this.initGestureDetector();
    }

    /**
     * The host's resume step: the view may open the camera again, as soon as a surface is there.
     */
    public void onResume() {
        // resetPreview2 starts the opening thread only if a surface texture already exists;
        // otherwise onSurfaceTextureAvailable does it later.
        paused = false;
        resetPreview2();
    }

    /**
     * The host's pause step: no open, preview or focus path runs until onResume, and the camera
     * is closed.
     */
    public void onPause() {
        // closeCamera also removes queued handler messages, so a pending reopen or preview restart
        // does not run while paused.
        paused = true;
        closeCamera();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // a touch that a child takes (the zoom ruler) is its own; the rest are the preview's gestures
        return this.cameraDevice != null && !this.paused && this.state == 3 ? super.dispatchTouchEvent(ev) || this.gestureHelper.handleTouchEvent(ev) : false;
    }

    public boolean isCameraGuideVisible() {
        return this.cameraGuideView != null && this.cameraGuideView.getVisibility() == View.VISIBLE;
    }

    public Bundle getPhotoTakeEventData() {
        return this.cameraDevice != null ? this.cameraDevice.getPreviewExtras() : null;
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
        } else if (this.cameraDevice != null) {
            // Cached parameters win; if there are none, the device's parameters are asked, and a
            // device without them reports an int mode, turned into its decimal text.
            return this.cameraDevice.getParameters() != null ? this.cameraDevice.getParameters().getFlashMode() : String.valueOf(this.cameraDevice.getFlashMode());
        } else {
            return null;
        }
    }

    public AspectRatios.Ratio getSelectedCrop() {
        return this.selectedCrop;
    }

    public void showCameraGuide(boolean show) {
        if (show) {
            // The guide appears after 500 ms, which leaves time for the camera switch that calls
            // this; hiding is immediate.
            handler.postDelayed(() -> {
                if (cameraGuideView != null) {
                    cameraGuideView.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            if (cameraGuideView != null) {
                cameraGuideView.setVisibility(View.GONE);
            }
        }
    }

    public void setCameraGuideEnable(boolean enable){
        cameraEnabled=enable;
    }

    public void setActiveCamera(boolean active) {
        activeCamera = active;
    }

    public CameraController getZoomRender() {
        return zoomController;
    }

    public void setBrightness(float brightness){
        CameraRenderer renderer=this.renderer;

        if(renderer!=null)
            renderer.setBrightness(brightness);

    }
    public FilterItem getSelectedFilter(){
        return listener.getSelectedFilter();
    }

    public void setFilter(FilterItem filter){
        // filters are only applied while the preview is running
        if(state!=3) return;
        // Read into a local once, so the null check and the call see the same renderer.
        CameraRenderer renderer=this.renderer;

        if(renderer!=null)
            renderer.setFilter(filter);

        // The listener is told even when no renderer exists.
        if(listener!=null)
            listener.onPreviewReady();
    }
    public void setFlashMode(int flashMode){
        // The mode is sent to the device and stored in CameraSettings only while a camera is open;
        // with none, the call does nothing.
        CameraDevice controller = cameraDevice;
        if(controller !=null) {
            controller.setFlashMode(flashMode);
            CameraSettings.getInstance().setFlashMode(flashMode);
        }
    }
    public void setIconOrientation(int orientation) {
        if(filterRenderer!=null){
            filterRenderer.setCurrentRotation(orientation);
        }
    }


    @Override
    public boolean onFlashModeChanged(final int mode) {
        // The mode is applied only for a CameraActivity activity, and false is returned in every
        // case.
        if (activity instanceof CameraActivity) {
            setFlashMode(mode);
        }
        return false;
    }

    @Override
    public void onOrientationChanged(int rawOrientation) {
        // Nothing is passed on before CaptureStatus is ready, which message 0 sets after a camera
        // opens.
        if(!CaptureStatus.instance.isReady()) return;
        int cameraState = getCameraState();
        // The first test is implied by the second: only state 3 gets through.
        if (cameraState != 4 && cameraState == 3) {
            if (activity != null && activity instanceof CameraActivity) {
                // translate the raw value into the value the activity expects
                if (rawOrientation == 1) {
                    rawOrientation = 2;
                } else if (rawOrientation == 2) {
                    rawOrientation = 4;
                }
                ((CameraActivity) activity).setOrientation(rawOrientation);
            }
        }
    }

    public void setOrientation(int orientation) {
        // The normalizer gets the old orientation as well, so the new value can depend on it.
        this.orientation = OrientationHelper.normalize(orientation, this.orientation);
    }


    public void setListener(CameraController.OnZoomChangeListener listener){
        this.zoomListener=listener;
    }

    public final void applyCameraParameters() {
        // Runs before the sizes are applied, so the report shows the sizes about to be set.
        reportDeviceInfo();
        // A device without Camera.Parameters takes the sizes directly, and a null size is passed
        // on as is.
        if (cameraParameters == null) {
            cameraDevice.setPreviewSize(previewSize);
            cameraDevice.setPictureSize(pictureSize);
            return;
        }
        // With parameters, a null size leaves that setting unchanged, and all changes are pushed
        // in one setParameters call.
        if (previewSize != null) {
            cameraParameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        }
        if (pictureSize != null) {
            cameraParameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        }
        cameraDevice.setParameters(cameraParameters);
    }

    public final void selectDefaultCropType() {
        List<AspectRatios.Ratio> cropTypes = CropTypeRepository.getInstance().getCropTypes();

        // Only a crop type missing from the repository's list is replaced; a null or empty list
        // leaves all crop fields unchanged.
        if (cropTypes != null && cropTypes.size() > 0 && !cropTypes.contains(cropType)) {
            // The first listed type becomes the current, default and active one and is stored in
            // the repository and in CameraSettings.
            cropType = cropTypes.get(0);
            defaultCropType = cropTypes.get(0);
            CropTypeRepository.current = cropTypes.get(0);
            CameraSettings.getInstance().setCropType(cropType);
            activeCropType = cropType;
        }
    }

    public void setMenuFunctioinManager(MenuFunctionManager manager) {
        this.menuFunctionManager = manager;
        if (manager != null) {
            // The manager is attached to this view, which receives its MenuActionCallback calls
            // such as onFlashModeChanged.
            manager.attach(this);
        }
    }

    public void setActiveCropType(AspectRatios.Ratio cropType) {
        this.activeCropType=cropType;
    }

    @Override
    public void autoFocus() {
        try {
            // Devices that report autofocus support get a plain request; others are switched to a
            // focus mode first, if the parameters list it.
            if (this.cameraDevice.supportsAutoFocus()) {
                this.cameraDevice.autoFocus(this.autoFocusCallback);
            } else if (!this.paused && this.cameraParameters != null && this.cameraParameters.getSupportedFocusModes().contains(StringDecoder.decode(""))) {
                this.cameraParameters.setFocusMode(StringDecoder.decode(""));
                this.cameraDevice.setParameters(this.cameraParameters);
                this.cameraDevice.autoFocus(this.autoFocusCallback);
            }
        } catch (Exception e) {
        }

    }

    public void resetPreview() {
        if (this.activity != null) {
            // startPreview calls this only when activeCamera is true, so the mirror flag set here
            // is true on that path.
            this.cameraDevice.setMirrored(this.activeCamera);
        }
    }

    public boolean openCamera() {
        // Returns false only when paused; a failed open still returns true and is reported through
        // message 1.
        if (this.paused) {
            return false;
        } else {
            this.previewReady = false;
            // The old preview is stopped and the old camera released first, so only one device is
            // held at a time.
            this.stopPreview();
            this.releaseCamera();
            this.cameraParameters = null;
            boolean activeCamera = this.activeCamera;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The value returned is the camera id passed to CameraFactory.create, found for the
            // facing in activeCamera.
            int displayRotation = CameraUtils.findCameraId(info, activeCamera);

            try {
                this.cameraDevice = CameraFactory.create(this.activity, displayRotation);
                this.selectDefaultFilter();
                this.cameraParameters = this.cameraDevice.getParameters();
                // Message 0 runs on the handler's thread after this method returns, so it sees the
                // new device and parameters.
                this.handler.sendEmptyMessage(0);
                if (this.cameraDevice.supportsAutoFocus()) {
                    // Devices with autofocus restart the preview after 300 ms; the others go
                    // through updateDisplayRotation, which sets the display orientation and then
                    // calls releasePreview itself.
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            releasePreview();
                        }
                    }, 300L);
                } else {
                    this.updateDisplayRotation();
                }
            } catch (CameraUnavailableException e) {
                // Both open failures go the same way: message 1 waits 100 ms and then runs the
                // cleanup in message 77.
                this.handler.sendEmptyMessage(1);
            } catch (CameraOpenException e) {
                this.handler.sendEmptyMessage(1);
            }

            return true;
        }
    }

    public final void selectDefaultFilter() {
        applyFilter(FilterStore.instance.getDefaultFilter());
    }

    public final void setupGlView() {
        if (this.renderer == null) {
            // Built only once; later calls rebind the existing renderer to previewSurface and this
            // view as listener.
            this.renderer = new CameraRenderer(this.previewSurface, this, this, this.getContext());
            this.renderer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        this.previewSurface.setListener(this);
        this.previewSurface.setGLRenderer(this.renderer);
    }

    public final void refreshFilter() {
        // Without a preview holder the filter and the aspect ratio are both left as they are.
        if (this.previewCallbackHolder != null) {
            this.previewCallbackHolder.updateFilter();
            this.updateAspectRatio();
        }
    }

    public void onCameraChanged() {
        if (this.cameraDevice == null) {
            return;
        }

        this.refreshFilter();
    }

    public void onPauseCamera() {
        // Only a running preview is paused; the listener then hears onCaptureStart.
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
        // Called from message 2 after the first frame; while paused it leaves state and
        // previewReady untouched.
        if (this.paused) {
            return;
        } else {
            this.previewReady = true;
            this.state = 3;
            if (this.activeCamera) {
                this.resetPreview();
            }

            // The active camera always gets flash mode 1; the other camera takes its mode from the
            // preview holder, or keeps its mode if there is none.
            if (this.activeCamera) {
                this.setFlashMode(1);
            } else if (this.previewCallbackHolder != null) {
                this.setFlashMode(this.previewCallbackHolder.getFlashMode());
            }


            // Lets the renderer size itself again for the running preview.
            if (this.renderer != null) {
                this.renderer.onSizeChanged();
            }

        }
    }

    public final void setFocusAreas(Rect focusRect, Rect meteringRect) {
        try {
            if (!this.paused && this.cameraParameters != null) {
                String supportedFocusModes = this.cameraParameters.getFocusMode();
                // A focus area is set only if the device allows at least one and reports a current
                // focus mode.
                if (this.cameraParameters.getMaxNumFocusAreas() != 0 && supportedFocusModes != null) {
                    if (CameraUtils.contains(StringDecoder.decode(""), this.cameraParameters.getSupportedFocusModes())) {
                        this.cameraParameters.setFocusMode(StringDecoder.decode(""));
                    }

                    List<Camera.Area> focusAreas = new ArrayList<>();
                    // 1000 is the highest weight Camera.Area accepts; with a single area, it gets
                    // the whole weight.
                    focusAreas.add(new Camera.Area(focusRect, 1000));
                    this.cameraParameters.setFocusAreas(focusAreas);
                }

                if (this.cameraParameters.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> meteringAreas = new ArrayList<>();
                    meteringAreas.add(new Camera.Area(meteringRect, 1000));
                    this.cameraParameters.setMeteringAreas(meteringAreas);
                }

                // All area changes go to the device in one call, and any exception, for example
                // from a rejected area, is swallowed.
                this.cameraDevice.setParameters(this.cameraParameters);
            }
        } catch (Exception e) {
        }

    }

    public void takePicture(Uri output) {
        // only while the preview is running
        if (this.state != 3 || !this.previewReady) {
            return;
        }
        if (this.cameraDevice == null) {
            return;
        }

        // An unknown orientation (-1) is taken as 0 before the rotation is worked out.
        this.orientation = this.orientation == -1 ? 0 : this.orientation;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Fills info for the current facing; the returned id is not needed here.
        CameraUtils.findCameraId(info, this.activeCamera);
        // The device orientation becomes a rotation, which is then adjusted for the facing and
        // mounting in info.
        int rotation = CameraUtils.calculatePictureRotation(info, CameraUtils.calculateRotation(this.orientation));
        if (this.cameraParameters != null) {
            this.cameraParameters.setRotation(rotation);
            this.cameraDevice.setParameters(this.cameraParameters);
        } else {
            // Without parameters the rotation is sent as the display orientation instead.
            this.cameraDevice.setDisplayOrientation(rotation);
        }

        // State 2 shuts the touch, zoom and filter paths that need 3, until the restarted
        // preview's first frame sets 3 again.
        this.state = 2;
        final SavePictureCallback job = new SavePictureCallback(rotation, this.previewRatio, this.activeCamera, output, this.orientation, this.cameraIndex);
        this.cameraDevice.takePicture(this.shutterCallback, null, job);
        this.listener.onCaptureStart();

    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // Size changes are passed on only while a preview is running.
        if (cameraDevice != null && !paused && state == 3) {
            if (this.previewListener != null) {
                this.previewListener.onSurfaceChanged(width, height);
            }

            if (orientationTracker != null) {
                orientationTracker.onSizeChanged(width, height);
            }
        }
    }

    public void saveState(Bundle outState) {
        // Three entries keyed by fixed strings, then the filter renderer adds its own;
        // selectedCrop must be non-null here.
        outState.putBoolean(StringDecoder.decode(""), this.activeCamera);
        outState.putString(StringDecoder.decode(""), this.selectedCrop.toString());
        outState.putInt(StringDecoder.decode(""), this.cameraIndex);
        this.filterRenderer.saveState(outState);
    }

    public final void startPreview2() {
        // Sizes can only change with the preview stopped; the callers restart it through
        // releasePreview afterwards.
        this.stopPreview();

        this.orientationTracker.prepare();

        this.cameraDevice.cancelAutoFocus();
        this.supportedPreviewSizes = this.cameraDevice.getSupportedPreviewSizes();
        List pictureSizes = this.supportedPictureSizes = this.cameraDevice.getSupportedPictureSizes();

        // The preview size is picked from both supported lists for the ratio that previewRatio
        // stands for.
        this.previewSize = SizeCalculator.select(this.supportedPreviewSizes, pictureSizes, AspectRatios.Ratio.lookup(
                this.previewRatio));
        // Width over height of that ratio; a 4:3 ratio gives 4 / 3 = 1.333.
        float visibleRatio = (float) AspectRatios.Ratio.lookup(this.previewRatio).getWidth()
                / AspectRatios.Ratio.lookup(this.previewRatio).getHeight();

        Size screenSize = new Size(DisplayHelper.getDisplaySize().x,
                DisplayHelper.getDisplaySize().y);
        double ratio = visibleRatio;

        // focusSize and pictureSize come from the same call, so both are the screen size fitted to
        // the ratio; cameraSize is its offset.
        this.focusSize = SizeCalculator.computeSize(screenSize, ratio);
        this.cameraSize = SizeCalculator.computeOffset(screenSize, ratio);
        this.pictureSize = SizeCalculator.computeSize(screenSize, ratio);

        this.cameraDevice.setPreviewSize(this.previewSize);
        this.cameraDevice.setPictureSize(this.pictureSize);

        SizeLabel label = this.sizeLabel;
        if (label != null)
            label.setFocusSize(this.pictureSize);
    }

    public boolean toggleActiveCamera() {
        // The side is flipped only while the preview runs (state 3); in every other state, 4
        // included, false is returned.
        if (state != 4)
            if (state == 3) {
                this.activeCamera = !this.activeCamera;
                return true;
            }
        return false;
    }

    public void switchTarget(AspectRatios.Ratio type) {
        AspectRatios.Ratio current = this.requestedRatio;
        // Asking for the ratio already requested does nothing.
        if (current != null && type == current)
            return;
        state = 7;
        this.requestedRatio = type;
        // AUTO keeps the current ratio unless that one cannot be used with it
        if (type == AspectRatios.Ratio.AUTO) {
            // AUTO changes previewRatio only when it is RESTRICTED, which becomes FALLBACK; any
            // other ratio stays.
            if (this.previewRatio == AspectRatios.Ratio.RESTRICTED)
                this.previewRatio = AspectRatios.Ratio.FALLBACK;
        } else {
            this.previewRatio = type;
        }
        // Message 5 plays the overlay animation and resizes when it ends; the timed task below
        // does the same steps if state is still not 3 after 200 ms.
        handler.sendEmptyMessage(5);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != 3) {
                    state = 3;
                    try {
                        startPreview2();
                        stopFocusThread();
                        releasePreview();
                    } catch (Exception ignored) {
                    }
                }
            }
        }, 200L);
    }

    public void resetPreview2() {
        isPreviewing = false;

        AspectRatios.Ratio type = selectedCrop;

        currentMode = type;

        // The primary mode is replaced by the secondary one; any other mode is used as is.
        previewRatio = type == AspectRatios.Ratio.PRIMARY ? AspectRatios.Ratio.SECONDARY : type;

        // A thread is started only if no camera has been opened, none is running, and a surface
        // already exists.
        if (state == STATE_NONE && previewThread == null && surfaceTexture != null) {
            previewThread = new CameraView.FocusThread(StringDecoder.decode(""));
            previewThread.start();
        }
    }

    public final void releasePreview() {
        // Texture and parameters must be in place before startPreview; doing it in this order lets
        // the device start with the right target and sizes.
        cameraDevice.setErrorCallback(errorCallback);
        cameraDevice.setPreviewTexture(surfaceTexture);

        applyCameraParameters();

        // The frame callback is set and busy cleared before the preview starts, so its first frame
        // posts message 2.
        cameraDevice.setPreviewCallback(previewCallback);

        busy = false;

        cameraDevice.startPreview();
        // The tracker needs the running device and its parameters.
        orientationTracker.attach(cameraParameters, cameraDevice);
        orientationTracker.start();

        // Focus and zoom settings are applied only after the preview runs, from the same
        // parameters.
        updateFocusMode();
        setupZoom();
    }

    public final void createOrientationTracker() {
        // Needs activity from init; the tracker's callbacks run on the activity's main looper.
        orientationTracker = new OrientationTracker(activity.getMainLooper(), orientationView, this, false);
    }

    public boolean switchCamera() {
            // With no camera found, nothing changes.
            if (!CameraUtils.hasCamera(new Camera.CameraInfo()))
                return false;

                if (toggleActiveCamera()) {
                    boolean front = getActiveCamera();

                    CameraState.getInstance().setActiveCamera(front);

                    // On success state is 4 and the camera is reopened after 300 ms through
                    // message 3.
                    requestPreview();

                    // The front camera, as getActiveCamera reports it, refreshes the filter; the
                    // other camera resets the holder's mode and clears the focus and metering
                    // areas.
                    if (front) {
                        refreshFilter();
                    } else {
                        if (previewCallbackHolder != null && previewCallbackHolder.getState() == 3 && previewCallbackHolder.getController() != null) {
                            previewCallbackHolder.getController().setMode(0);
                        }

                        resetFocus();
                    }


                    if (cameraEnabled) {
                        showCameraGuide(true);
                    }
                }

            return false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface) {
        // The surface is kept even when paused, so a later onResume can open the camera with it.
        surfaceTexture = surface;

        if (surfaceTexture != null) {
            // Starts the opening thread only if none is running, no preview is marked running, and
            // the view is not paused.
            if (!isPreviewing && previewThread == null && !paused) {
                previewThread = new CameraView.FocusThread(StringDecoder.decode(""));
                previewThread.start();
            }
        }
    }

    public void applyFilter(FilterItem message) {
        if (filterRenderer != null)
            filterRenderer.setFilter(message);
    }

    @Override
    public void onFocusTouch(final int x, final int y) {
        if (paused) {
            return;
        }
        if (cameraDevice != null) {
            // For a device using rectangle focus, x is mirrored on the active camera before the
            // rectangle is built; with a width of 1080, active camera and x = 300, selectedX is
            // 780, selectedY is 300, and the rectangle is (0, 0, y, 300).
            if (cameraDevice.usesRectFocus()) {
                int selectedX = activeCamera ? previewSurface.getWidth() - x : x;
                int selectedY = previewSurface.getWidth() - selectedX;
                Rect area = new Rect(0, 0, y, selectedY);
                cameraDevice.setFocusArea(area);
            } else {
                // Other devices get a square from calculateFocusArea, used for both focus and
                // metering.
                Rect area = calculateFocusArea(x, y, previewSurface.getWidth(), previewSurface.getHeight());
                setFocusAreas(area, area);
            }
        }
    }

    @Override
    public void onPreviewSizeChanged(int w, int h) {
        updatePreviewMatrix(w, h);
    }

    public final void updateFocusMode() {
        // Nothing happens without parameters, or where FocusSupport is off; the cast below needs
        // the listener, which exists only when FocusSupport is enabled.
        if (cameraParameters != null && FocusSupport.enabled) {
            if (cameraParameters.getFocusMode().equals(StringDecoder.decode(""))) {
                // One focus mode registers the move listener; another triggers a single focus
                // request; any other mode does neither.
                cameraDevice.setAutoFocusMoveCallback
                        ((Camera.AutoFocusMoveCallback) focusMoveLock);
            } else if (cameraParameters.getFocusMode().equals(StringDecoder.decode(""))) {
                cameraDevice.autoFocus(autoFocusCallback);
            }
        }
    }

    // A square around the touch point, kept inside the view and mapped through the preview matrix.
    public final Rect calculateFocusArea(int touchX, int touchY, int width, int height) {
        final int FOCUS_AREA_SIZE_DEFAULT = 72;
        // The square is 144 px a side and kept inside the view. For a 1080 x 1920 view and a touch
        // at (100, 50): left = clamp(28, 0, 936) = 28, top = clamp(-22, 0, 1776) = 0, so (28, 0,
        // 172, 144) before mapping.
        int left = MathUtils.clamp(touchX - FOCUS_AREA_SIZE_DEFAULT, 0, width - 2 * FOCUS_AREA_SIZE_DEFAULT);
        int top = MathUtils.clamp(touchY - FOCUS_AREA_SIZE_DEFAULT, 0, height - 2 * FOCUS_AREA_SIZE_DEFAULT);
        RectF areaF = new RectF(left, top, left + 2 * FOCUS_AREA_SIZE_DEFAULT, top + 2 * FOCUS_AREA_SIZE_DEFAULT);
        // previewMatrix must exist, from updatePreviewMatrix, before this runs.
        previewMatrix.mapRect(areaF);
        Rect area = new Rect();
        areaF.round(area);
        return area;
    }

    public final void stopFocusThread() {
        try {
            if (previewThread != null) {
                // cancel sets the flag and interrupts; join then waits for run to return, which on
                // the handler's thread blocks until the opening finishes.
                previewThread.cancel();
                previewThread.join();
                previewThread = null;
                // State becomes 3 only when a thread was stopped; with no thread, state stays as
                // it was.
                state = 3;
            }

        } catch (InterruptedException e) {

        }
    }

    public void stopHandler() {
        if (orientationTracker != null) {
            orientationTracker.setEnabled(false);
        }
    }

    public final void resetFocus() {
        if (previewCallbackHolder != null) {
            previewCallbackHolder.reset();

            resetFocusAreas();
        }
    }

    public void resetFocusAreas() {
        try {
            // Work is done only while not paused and with parameters; exceptions below are
            // swallowed.
            if (paused || cameraParameters == null) {
                return;
            }

            boolean isReset = false;

            // Null clears the areas, so the device picks its own; each kind is cleared only where
            // the device allows areas.
            if (cameraParameters.getMaxNumFocusAreas() > 0) {
                cameraParameters.setFocusAreas(null);
                isReset = true;
            }

            if (cameraParameters.getMaxNumMeteringAreas() > 0) {
                cameraParameters.setMeteringAreas(null);
                isReset = true;
            }

            // The focus mode is changed only if at least one kind of area was cleared.
            if (isReset && cameraParameters.getSupportedFocusModes().contains(StringDecoder.decode(""))) {
                cameraParameters.setFocusMode(StringDecoder.decode(""));
            }

            cameraDevice.setParameters(cameraParameters);

        } catch (Exception e) {

        }
    }

    public void closeCamera() {
        stopFocusThread();
        if (cameraDevice != null) {
            // The device is told to stop only if a preview may be running; stopPreview below then
            // resets state either way.
            if (state != STATE_NONE) {
                cameraDevice.stopPreview();
                cameraDevice.setPreviewCallback(null);
            }
        }
        filterRenderer.release();
        stopPreview();
        releaseCamera();
        cameraParameters = null;
        // Queued opens, restarts and ratio changes are dropped so none reaches a released camera.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(3);
        handler.removeMessages(5);
        handler.removeMessages(8);
        handler.removeMessages(2);
        if (orientationTracker != null) {
            orientationTracker.stop();
        }

        isCameraOpen = false;

        // The helper is dropped, and message 0 makes a new one on the next open.
        if (autoFocusHelper != null) {
            autoFocusHelper.release();
            autoFocusHelper = null;
        }
    }

    public void disable() {
        autoFocusEnabled = false;
    }

    public void release() {
        listener = null;
        if (cameraSession != null) {
            // Detaches this view from the session and frees the preview controller; closing the
            // camera is left to closeCamera.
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
        if (cameraDevice == null) {
            return;
        }
        // With parameters the ruler uses the device's zoom steps; without them it works in
        // multiples of zoomScale.
        if (cameraParameters != null) {
            if (!cameraParameters.isZoomSupported()) {
                return;
            }
            List<Integer> zoomRatios = cameraParameters.getZoomRatios();
            int maxZoom = cameraParameters.getMaxZoom();
            int zoom = cameraParameters.getZoom();

            if (zoomController != null) {
                zoomController.setZoomMax(maxZoom);
                zoomController.setZoom(zoom);
                // Shows the zoom ratio for the current step; with steps 0..maxZoom, index zoom is
                // within the ratio list.
                zoomController.setZoomValue(zoomRatios.get(zoom));
                zoomController.setOnZoomChangeListener(new ZoomListener());
            }
        } else {
            // If zoomScale were 10 and maxZoom 4, the ruler would run up to 40 and start at 10,
            // that is 1x.
            int i = (int) cameraDevice.getMaxZoom();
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

    /**
     * Restarts the preview on the open device and resumes orientation tracking.
     */
    public void onCameraOpened() {
        if (cameraDevice != null) {
            cameraDevice.startPreview();
        }

        if (orientationTracker != null) {
            orientationTracker.start();
        }
    }

    @Override
    public boolean onTap(MotionEvent motionEvent) {
        // Taps are passed on only while the preview runs and gestures are unlocked; otherwise the
        // tap is not consumed.
        if (cameraDevice != null && !gesturesLocked && state == 3) {
            if (previewListener != null) {
                return previewListener.onTap(motionEvent);
            }
        }
        return false;
    }

    public void initGestureDetector() {
        gestureHelper = new PreviewGestureHelper(getContext(), this);
    }

    @Override
    public void onScroll(float x, float y) {
        if (cameraDevice != null && !gesturesLocked && state == 3) {
            if (previewListener != null) {
                previewListener.onScroll(x, y);
            }
        }
    }

    @Override
    public void onScale(int i, ScaleGestureDetector scaleGestureDetector) {
        if (cameraDevice != null && !gesturesLocked && state == 3) {
            if (previewListener != null) {
                previewListener.onScale(i, scaleGestureDetector);
            }
        }
    }

    public boolean isPreviewReady() {
        // Without a preview controller the preview is never reported ready.
        if (previewController != null) {
            return previewController.isReady();
        }
        return false;
    }

    public final void updateDisplayRotation() {
        if (cameraDevice != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(DisplayUtil.decode("FgNXMQIW"));
            Display defaultDisplay = windowManager.getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            Configuration configuration = getResources().getConfiguration();
            // The window's rotation and the configuration give the display orientation; the
            // preview matrix follows from it before the preview restarts.
            displayOrientation = DisplayUtil.toDisplayOrientation(DisplayUtil.getDisplayRotation(rotation, configuration));
            cameraDevice.setDisplayOrientation(displayOrientation);
            updatePreviewMatrix(previewSurface.getWidth(), previewSurface.getHeight());
            releasePreview();
        }
    }

    public boolean onBackPressed()
    {
        if (activity != null){
            activity.finish();
        }

        // The activity is finished when set; false is returned in every case.
        return false;
    }

    public final void releaseCamera() {
        // Returns early when no camera is held, so a second call does nothing.
        if (cameraDevice == null) {
            return;
        }
        cameraDevice.setPreviewCallback(null);
        cameraDevice.cancelAutoFocus();
        cameraDevice.release();
        cameraDevice = null;
        // With the device gone, state goes back to STATE_NONE and the renderer is reset for the
        // next camera.
        state = STATE_NONE;
        if (renderer != null) {
            renderer.reset();
        }
    }

    public final void reportDeviceInfo() {
        // Reports only when the surface and a preview size exist and the flag is on.
        if (previewSurface == null
                || previewSize == null
                || !Config.Flags.isEnabled()) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(Keys.getKey(""), previewSize.getWidth());
        params.putInt(Keys.getKey(""), previewSize.getHeight());
        params.putInt(Keys.getKey(""), previewSurface.getWidth());
        params.putInt(Keys.getKey(""), previewSurface.getHeight());
        String model = Build.MODEL;
        String brand = Build.BRAND;
        // A missing model or brand is sent as an empty string, not left out.
        if (model == null) {
            model = "";
        }
        if (brand == null) {
            brand = "";
        }
        params.putString(Keys.getKey(""), model);
        params.putString(Keys.getKey(""), brand);
        EventReport.tracker.subtitle(67274101, params);
    }

    public void closeActivity() {
        // Requires init to have set the activity; the result is OK even with no capture.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void startPreview3() {
        if (state != 3) {
            return;
        }
        // Runs only in state 3; the label refresh also needs autofocus on.
        if (sizeLabel != null && autoFocusEnabled) {
            sizeLabel.refresh();
        }
        listener.onCameraStart();
        // The autofocus setting is stored in CameraSettings by a different call for each camera
        // side, and also in the static CameraState flag.
        if (activeCamera) {
            CameraSettings.getInstance().setAutoFocusEnabled(autoFocusEnabled);
        } else {
            CameraSettings.getInstance().resetFocusLock(autoFocusEnabled);
        }
        CameraState.autoFocusEnabled = autoFocusEnabled;
    }


    public final void stopPreview() {
        // The device is only told to stop if a preview may be running; state is reset and the
        // renderer told in every case.
        if ((cameraDevice != null) && (state != STATE_NONE)) {
            cameraDevice.cancelAutoFocus();
            cameraDevice.stopPreview();
        }
        state = STATE_NONE;
        if (renderer != null) {
            renderer.resetCamera();
        }
    }

    public final void updatePreviewMatrix(int paramInt1, int paramInt2) {
        previewMatrix = new Matrix();
        boolean bool = activeCamera;
        Matrix localb = new Matrix();
        // The matrix is built from the facing, frameCount and the given size.
        CameraUtils.fillMatrix(localb, bool, frameCount, paramInt1,
                paramInt2);
        // keep the inverse of the computed transform
        localb.invert(previewMatrix);
    }

    public final void showPreviewDelayed() {
        // After 300 ms the filter view is shown and the overlay takes the selected crop.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                filterRenderer.setVisibility(VISIBLE);
                previewOverlay
                        .setCropType(selectedCrop);
                previewSurface.getHandler();
            }
        }, 300L);
    }

    public boolean isCapturing() {
        // Asks the device whether it is previewing; with no device, false.
        return (cameraDevice != null) ? cameraDevice.isPreviewing()
                : false;
    }

    public void onOrientationChanged2(int paramInt) {
        // Icon rotation follows the device only while the preview is running.
        if ((cameraDevice == null) || (paused) ||
                (state != 3)) {
            return;
        }
        setIconOrientation(paramInt);
    }

    public void init(Activity paramActivity,
                     CameraEventListener paramListener, FocusHost paramFocusHost) {
        activity = paramActivity;
        listener = paramListener;
        // Must run before the camera is opened: the opening thread and the handler use activity
        // and listener.
        filterRenderer
                .setFocusListener(paramFocusHost, this);
        Camera.CameraInfo localCameraInfo = new Camera.CameraInfo();
        // The listener hears whether a camera was found.
        boolean bool = CameraUtils.hasCamera(localCameraInfo);
        if (listener != null) {
            listener.onFocusChanged(bool);
        }
    }

    public final void initViews() {
        inflate(getContext(), R.layout.dc, this);
        previewSurface = (galbeBex.CameraSettings) findViewById(R.id.s4);
        zoomController = (CameraController) findViewById(R.id.b8r);
        filterRenderer = (FilterRenderer) findViewById(R.id.p7);
        orientationView = (OrientationView) findViewById(R.id.rg);
        previewOverlay = (PreviewHolder) findViewById(R.id.ft);
        // The overlay gets its colors and a tinted camera drawable before it is shown.
        previewOverlay.setBlackPaintColor(com.bytedance.sdk.openadsdk.R.color.white);
        previewOverlay.setCameraDrawable(DrawableTint.tint(
                getResources().getDrawable(R.drawable.ajd), getResources().getColor(R.color.i2)));
        cameraGuideView = (ImageView) findViewById(R.id.x2);
    }

    public void clearCameraAnimation() {
        // Resets the offset flag and stops any overlay animation, such as the one from messages 3
        // or 5.
        offset = true;
        previewOverlay.clearAnimation();
    }

    public final void updateAspectRatio() {
        int orientation = getResources().getConfiguration().orientation;
        // In landscape each of the five views gets the ratio as is; in portrait each gets its
        // inverse, so a 4:3 ratio becomes 3:4.
        AspectRatio aspectRatio = AspectRatios.Ratio.lookup(previewRatio);
        // 2 = landscape
        if (orientation == 2) {
            previewSurface.setAspectRatio(aspectRatio);
            filterRenderer.setAspectRatio(aspectRatio);
            zoomController.setAspectRatio(aspectRatio);
            orientationTracker.setAspectRatio(aspectRatio);
            previewOverlay.setAspectRatio(aspectRatio);
        } else {
            previewSurface.setAspectRatio(aspectRatio.inverse());
            filterRenderer.setAspectRatio(aspectRatio.inverse());
            zoomController.setAspectRatio(aspectRatio.inverse());
            orientationTracker.setAspectRatio(aspectRatio.inverse());
            previewOverlay.setAspectRatio(aspectRatio.inverse());
        }
    }

    public void onPrepared() {}

    public void onMessage(String message) {}

    /**
     * Opens the camera on its own thread, then sends message 0 and starts the preview; a failure
     * sends message 1.
     */
    public class FocusThread extends Thread {

        public volatile boolean cancelled;

        public FocusThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                // A cancel before the thread runs skips the open.
                if (cancelled) {
                    return;
                }
                boolean hasCamera = activeCamera;
                int cameraId = CameraUtils.findCameraId(
                        new Camera.CameraInfo(), hasCamera);
                cameraDevice = CameraFactory.create(activity, cameraId);

                selectDefaultFilter();
                cameraParameters = cameraDevice.getParameters();
                // The tracker must exist before releasePreview, which attaches and starts it.
                if (orientationTracker == null) {
                    createOrientationTracker();
                }
                // Message 0 runs on the handler's thread, where stopFocusThread joins this thread,
                // so its work waits until releasePreview below is done.
                handler.sendEmptyMessage(0);
                releasePreview();
                if (cancelled) {
                    return;
                }
            } catch (Exception ex) {
                handler.sendEmptyMessage(1);
            }
        }

        public void cancel() {
            cancelled = true;
            this.interrupt();
        }
    }

    public void requestPreview() {
        // Only a running preview can be switched; state 4 blocks a second request until openCamera
        // stops the preview.
        if (state != 4 && state == 3) {
            state = 4;
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * Carries the capture settings taken at takePicture time into the picture result.
     */
    public final class SavePictureCallback implements Camera.PictureCallback {
        public int rotation;
        public AspectRatios.Ratio ratio;
        public boolean mirrored;
        public Uri output;

        public SavePictureCallback(int rotation, AspectRatios.Ratio ratio,
                                   boolean mirrored, Uri output, int i, int i1) {
            this.rotation = rotation;
            this.ratio = ratio;
            this.mirrored = mirrored;
            this.output = output;
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            CaptureLog.log(StringDecoder.decode(""));
            // The default filter's id is used when no filter is selected.
            int temp = FilterStore.instance.getDefaultFilter().id;

            int selectedFilter = getSelectedFilter() != null ? getSelectedFilter().id : temp;
            // Only a CaptureHost activity gets the picture; for any other, the data is dropped.
            if (activity != null && activity instanceof CaptureHost) {
                CaptureHost captureHost = (CaptureHost) activity;
                HostHolder listenerHolder = new HostHolder(captureHost);
                CaptureTask loaderParams = new CaptureTask(0, this.rotation,
                        pictureSize, focusSize, output,
                        null, listenerHolder, mirrored, selectedFilter, ratio);

                // The preview restarts before decoding: at once for quick capture, else through
                // message 8 after 300 ms; nothing restarts while paused.
                if (!paused && CameraFlags.quickCapture) {
                    releasePreview();
                } else if (!paused) {
                    handler.sendEmptyMessageDelayed(8, 300);
                }
                //开始图片处理流程
                loaderParams.decode(data);
                if (listener != null) {
                    listener.onCameraStart();
                }
            }
        }
    }

    /**
     * Applies ruler changes to the device, only while the preview runs and is ready.
     */
    public class ZoomListener implements CameraController.OnZoomChangeListener {
        public ZoomListener() {
        }

        @Override
        public void onZoomChanged(int currentZoom) {
            if (paused) return;

            if (cameraDevice == null) {
                return;
            }
            if (state != 3) return;
            if (!previewReady) return;
            Camera.Parameters parameters = cameraParameters;
            if (parameters != null) {
                parameters.setZoom(currentZoom);
                cameraDevice.setParameters(parameters);
                List<Integer> zoomRatios = cameraParameters.getZoomRatios();
                // For example, step 3 with ratios [100, 110, 125, 150] shows 150; a step past the
                // list leaves the shown value.
                if (zoomRatios != null && zoomRatios.size() > currentZoom) {
                    zoomController.setZoomValue(zoomRatios.get(currentZoom));
                }
            } else {
                // Without camera parameters the zoom is kept at or above the minimum and passed on as a scale
                if (currentZoom < zoomScale) {
                    // If zoomScale were 10, a ruler value of 25 is sent as a rate of 2.5 and a
                    // value of 5 is raised to 10, a rate of 1.
                    currentZoom = zoomScale;
                }
                zoomController.setZoomValue(currentZoom);
                cameraDevice.setZoomRate(currentZoom * 1.0f / zoomScale);
            }
        }

        @Override
        public void onScaleEnd() {

        }

        @Override
        public void onScaleStart() {

        }
    }

    /**
     * Runs the steps that must happen on the view's thread, keyed by message code.
     */
    public class CameraHandler extends Handler {

        public CameraHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // Waits for the opening thread to end before the preview state is used.
                    stopFocusThread();
                    if (autoFocusHelper == null) {
                        autoFocusHelper = new AutoFocusHelper();
                        autoFocusHelper.setMode(0);
                    }
                    // A fragment with a fixed tag is removed; commitAllowingStateLoss lets this
                    // run even after the activity has saved its state.
                    FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
                    Fragment previous = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(StringDecoder.getFragmentTag(""));
                    if (previous != null) {
                        transaction.remove(previous);
                        transaction.commitAllowingStateLoss();
                    }
                    CaptureStatus.instance.setReady(true);
                    // With a device, startPreview3 acts if state is 3; without one, the preview is
                    // reset to STATE_NONE.
                    if (cameraDevice != null) {
                        startPreview3();
                    } else {
                        stopPreview();
                    }
                    break;
                }
                case 1:
                    // Failures are handled 100 ms later by message 77.
                    handler.sendEmptyMessageDelayed(77, 100L);
                    break;
                case 2:
                    // Sent by the preview callback on the first frame; the preview becomes running
                    // (state 3) and zoom is set up.
                    startPreview();
                    setupZoom();
                    if (listener != null) {
                        listener.onPreviewStarted();
                    }
                    break;
                case 3:
                    // The camera reopens after 300 ms while the overlay animation plays.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraView.this.openCamera();
                        }
                    }, 300L);
                    previewOverlay.playAnimation(new Animation.AnimationListener() {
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
                    // The ratio change resizes and restarts the preview only when the animation
                    // ends; a failure goes to message 1.
                    previewOverlay.playAnimation(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                startPreview2();
                                stopFocusThread();
                                releasePreview();
                            } catch (Exception e) {
                                handler.sendEmptyMessage(1);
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
                    // Restarts the preview after a picture, sent by SavePictureCallback.
                    releasePreview();
                    break;
                case 77:
                    // If the preview never became ready, the thread is dropped so a new surface or
                    // resume can start another one, and CaptureStatus is cleared unless the tagged
                    // fragment is showing.
                    if (!previewReady) {
                        previewThread = null;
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


    // Focus results arrive on the camera's thread; the activity hears of them on the UI thread.
    public final void notifyFocusUpdated() {
        post(new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    if (activity instanceof CameraActivity) {
                        ((CameraActivity) activity).onFocusUpdated();
                    }
                }
            }
        });
    }

    /**
     * Every focus result, success or not, ends in notifyFocusUpdated.
     */
    public final class AutoFocusListener implements Camera.AutoFocusCallback {

        public AutoFocusListener() {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            notifyFocusUpdated();
        }
    }


    @TargetApi(16)
    public final class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {

        public AutoFocusMoveListener() {
        }

        @Override
        public void onAutoFocusMoving(boolean start, Camera camera) {
            // Only the end of a focus move is reported.
            if (!start) {
                notifyFocusUpdated();
            }
        }
    }

    /**
     * Callbacks to the host: onCaptureStart comes from takePicture and onPauseCamera,
     * onPreviewStarted from message 2, onPreviewReady from setFilter, onCameraStart from
     * startPreview3 and after a picture, and onFocusChanged from init with whether a camera was
     * found.
     */
    public interface CameraEventListener {
        FilterItem getSelectedFilter();

        void onCameraStart();

        void onCaptureStart();

        void onPreviewStarted();

        void onPreviewReady();

        void onFocusChanged(boolean isChange);
    }
}
