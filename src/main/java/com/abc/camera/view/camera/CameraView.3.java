package com.abc.camera.view.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.abc.camera.view.render.FilterRenderer;
import core.camera.main.module.crop.manager.CameraHolder;
import core.camera.main.module.crop.manager.CropTypeRepository;
import core.camera.main.module.crop.type.CropType;
import core.camera.main.module.focus.FocusCallback;
import core.camera.main.module.render.PreviewRenderer;
import core.camera.main.module.settings.CameraSettings;
import core.filter.base.model.data.item.FilterItem;
import core.media.base.size.util.CameraSize;
import core.ui.main.menu.function.MenuFunctionManager;
import core.ui.main.menu.function.action.item.MenuActionCallback;
import core.ui.main.menu.zoom.ZoomPanel;
import java.util.List;
import galbeBex.CameraController;
import galbeBex.FocusListener;

public class CameraView extends FrameLayout implements ZoomPanel.ZoomListener, FocusCallback,
        ControlListener, ActionRegistry, FilterRenderer.ActionRegistry,
        ActionListener.Callback2, MenuActionCallback {

    public FilterRenderer filterRenderer;
    public ImageView cameraGuideView;
    public CameraController zoomController;
    public CameraEventListener listener;
    public Camera.Parameters cameraParameters = null;
    public ActionListener cameraController = null;
    /**
     * Volatile so a state written on another thread is seen by the checks in setFilter and
     * onOrientationChanged.
     */
    public volatile int state = -1;
    public final Handler handler = new CameraHandler();
    public boolean activeCamera = false;
    public Activity activity = null;
    public int orientation = -1;
    public boolean cameraEnabled = true;

    public void setCameraGuideEnable2(boolean enable) {
        if (enable) {
            // Showing the guide waits 500 ms, while hiding happens at once; the null check sits
            // inside the runnable because the view can be cleared before it runs.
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

    /**
     * Only the flag is stored; the guide view's visibility is untouched.
     */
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
        // The field is read once, so the null check and the call use the same renderer.
        PreviewRenderer renderer=previewRenderer;

        if(renderer!=null)
            renderer.setBrightness(brightness);

    }
    public FilterItem getSelectedFilter(){
        return listener.getSelectedFilter();
    }

    public void setFilter(FilterItem filter){
        // filters are only applied while the preview is running
        if(state!=3) return;
        PreviewRenderer renderer=previewRenderer;

        if(renderer!=null)
            renderer.setFilter(filter);

        // The listener is told even when no renderer took the filter.
        if(listener!=null)
            listener.onPreviewReady();
    }
    public void setFlashMode(int flashMode){
        CameraHolder.Controller controller = cameraFeatures;
        // With no controller, the mode is neither applied nor saved to CameraSettings.
        if(controller !=null) {
            if (cameraParameters != null) {
                controller.setFlashMode(cameraParameters, flashMode);
            }else{
                controller.setFlashMode(flashMode);
            }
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
        // The mode is applied only for a FocusListener activity, and false is returned in every
        // case.
        if (activity instanceof FocusListener) {
            setFlashMode(mode);
        }
        return false;
    }

    @Override
    public void onOrientationChanged(int rawOrientation) {
        if(!CameraGuard.isReady()) return;
        int cameraState = getCameraState();
        // Only state 3 passes this test, so orientation is forwarded only in that state.
        if (cameraState != 4 && cameraState == 3) {
            if (activity != null && activity instanceof FocusListener) {
                // translate the raw value into the value the activity expects
                if (rawOrientation == 1) {
                    rawOrientation = 2;
                } else if (rawOrientation == 2) {
                    rawOrientation = 4;
                }
                ((FocusListener) activity).setOrientation(rawOrientation);
            }
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = OrientationHelper.normalize(orientation, this.orientation);
    }


    public void setListener(ZoomPanel.ZoomListener listener){
        this.zoomListener=listener;
    }

    public final void applyCameraParameters() {
        reportDeviceInfo();
        // Without Parameters, the sizes go straight to the controller and nothing else is applied.
        if (cameraParameters == null) {
            cameraFeatures.setPreviewSize(previewSize);
            cameraFeatures.setPictureSize(pictureSize);
            return;
        }
        // A null size leaves the value already held in the Parameters.
        if (previewSize != null) {
            cameraParameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        }
        if (pictureSize != null) {
            cameraParameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        }
        cameraFeatures.applyParameters(cameraParameters, 2);
    }

    public final void selectDefaultCropType() {
        List<CropType> cropTypes = CropTypeRepository.getInstance().getCropTypes();

        // The current crop type is kept if the list contains it; a null or empty list also leaves
        // every crop field unchanged. Otherwise the first entry goes into all five places.
        if (cropTypes != null && cropTypes.size() > 0 && !cropTypes.contains(cropType)) {
            cropType = cropTypes.get(0);
            defaultCropType = cropTypes.get(0);
            CropSelection.current = cropTypes.get(0);
            CameraSettings.getInstance().setCropType(cropType);
            activeCropType = cropType;
        }
    }

    public void setMenuFunctioinManager(MenuFunctionManager manager) {
        this.menuFunctionManager = manager;
        // A null manager is stored without being attached.
        if (manager != null) {
            manager.attach(this);
        }
    }

    public void setActiveCropType(CropType cropType) {
        this.activeCropType=cropType;
    }

    public final class AutoFocusListener implements Camera.AutoFocusCallback {

        public AutoFocusListener() {}

        @Override
        public void onAutoFocus(boolean focused, Camera camera) {
            // Posting runs the notification on the view's UI thread instead of the camera callback
            // thread.
            post(new Runnable() {

                @Override
                public void run() {

                    if(CameraView.activityOf(CameraView.this)!=null
                            &&CameraView.activityOf(CameraView.this) instanceof FocusListener)
                        ((FocusListener)CameraView.activityOf(CameraView.this)).onFocusChanged();

                }
            });
        }
    }

    public interface CameraEventListener{

        FilterItem getSelectedFilter();

        void onCameraStart();

        void onCameraStop();

        void onPreviewReady();

        void onFocusChanged(boolean focused);
    }
}
