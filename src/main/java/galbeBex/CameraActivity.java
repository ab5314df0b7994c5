package galbeBex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.fragment.app.FragmentActivity;

import com.abc.camera.view.bottom.CameraBottomAuditedLayout;
import com.abc.camera.view.camera.CameraView;
import com.abc.camera.view.camera.PreviewListener;
import com.myxjandroid.cameraorpcts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.CaptureHost;
import core.camera.main.module.crop.manager.CropTypeRepository;
import core.filter.base.model.data.item.FilterItem;
import core.ratio.base.model.size.AspectRatio;
import core.settings.base.aspect.ratio.AspectRatios;
import core.ui.common.camera.bottom.adapter.BottomItemAdapter;
import lib.ui.core.camera.focus.FocusHost;

/**
 * The camera screen: the camera view over the bottom bar. The shutter saves a picture to a new
 * file of the app, and the screen's result carries that file once it is written. Once the preview runs, a pinch
 * steps the zoom as the zoom ruler does.
 */
public class CameraActivity extends FragmentActivity implements CameraView.CameraEventListener, CaptureHost,
        FocusHost, CameraBottomAuditedLayout.OnLayoutEventListener, PreviewListener {
    public CameraView cameraView;
    public CameraBottomAuditedLayout bottomLayout;
    public Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        cameraView = findViewById(R.id.camera_view);
        bottomLayout = findViewById(R.id.camera_bottom);
        List<String> cropTypes = new ArrayList<>();
        for (AspectRatios.Ratio type : CropTypeRepository.getInstance().getCropTypes()) {
            AspectRatio ratio = AspectRatios.Ratio.lookup(type);
            cropTypes.add(ratio.getWidth() + ":" + ratio.getHeight());
        }
        bottomLayout.adapter = new BottomItemAdapter(cropTypes);
        CameraBottomAuditedLayout.getRecyclerView(bottomLayout).setAdapter(bottomLayout.adapter);
        bottomLayout.setListener(this);
        cameraView.previewListener = this;
        cameraView.init(this, this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected void onPause() {
        cameraView.onPause();
        super.onPause();
    }

    /** Auto focus finished (or the camera is focusing by itself). */
    public void onFocusUpdated() {
    }

    /**
     * The device turned (0 upright, then 2, 4, 3 for the other quarter turns): handed on to the camera view in
     * degrees, where the shot's rotation reads it.
     */
    public void setOrientation(int orientation) {
        int quarterTurns = orientation == 2 ? 1 : orientation == 4 ? 2 : orientation;
        cameraView.setOrientation(quarterTurns * 90);
    }

    @Override
    public void onTakePhoto() {
        output = Uri.fromFile(new File(getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg"));
        cameraView.takePicture(output);
    }

    @Override
    public void onCollapse() {
        bottomLayout.collapse();
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onPictureSaved(Uri output) {
        setResult(RESULT_OK, new Intent().setData(output));
    }

    @Override
    public void onPictureFailed(Uri output) {
        setResult(RESULT_CANCELED);
    }

    /** No filter is chosen on this screen: pictures keep the default one. */
    @Override
    public FilterItem getSelectedFilter() {
        return null;
    }

    /** A front camera to switch to shows the bar's camera mark. */
    @Override
    public void onFocusChanged(boolean isChange) {
        bottomLayout.setMultiCameraIndicateShow(isChange);
    }

    @Override
    public void onCameraStart() {
    }

    @Override
    public void onCaptureStart() {
    }

    @Override
    public void onPreviewStarted() {
        cameraView.unlockGestures();
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
    }

    /** A tap focuses in the camera view itself. */
    @Override
    public boolean onTap(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onScroll(float x, float y) {
    }

    @Override
    public void onScale(int i, ScaleGestureDetector scaleGestureDetector) {
        cameraView.zoomController.moveZoom(cameraView.zoomController.zoom + i);
    }

    @Override
    public void onPreviewReady() {
    }
}
