package com.abc.camera.view.camera;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.abc.camera.view.render.FilterRenderer;
import core.camera.base.preview.gl.renderer.RendererEvents;
import core.camera.base.preview.surface.SurfaceEvents;
import core.graphics.base.layout.geometry.ScreenSize;
import core.settings.base.aspect.label.SizeLabel;
import core.settings.base.aspect.options.OptionsListener;
import core.settings.base.aspect.ratio.AspectRatios;
import core.settings.base.aspect.size.SizeCalculator;
import java.util.List;
import galbeBex.FocusListener;

public class CameraView extends FrameLayout implements SurfaceEvents.Listener, OptionsListener,
        CameraListener, RendererCallback, FilterRenderer.Callback,
        ActionListener.Callback, RendererEvents.Listener {

	public static int cameraFlag;

	public FilterRenderer filterRenderer;
    public ImageView cameraGuideView;

    public Camera.Parameters cameraParameters = null;
	public ActionListener cameraController = null;

	public volatile int state = -1;

	public final Handler handler = new CameraHandler();
	public boolean autoFocusEnabled2 = true;

    public boolean activeCamera = false;
    public int cameraIndex = -1;

	public final class AutoFocusListener implements Camera.AutoFocusCallback {

        public AutoFocusListener() {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity(CameraView.this) != null && getActivity(CameraView.this) instanceof FocusListener) {
                        ((FocusListener) getActivity(CameraView.this)).onFocusComplete();
                    }
                }
            });
        }
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		if (cameraFeatures != null && !autoFocusEnabled2 && state == 3) {
            if (this.previewListener != null) {
                this.previewListener.onSurfaceChanged(width, height);
            }

            if (cameraController != null) {
                cameraController.onSizeChanged(width, height);
            }
        }
	}

    public void saveState(Bundle outState) {
        outState.putBoolean(StringDecoder.decode(""), this.activeCamera);
        outState.putString(StringDecoder.decode(""), this.rendererCallback.toString());
        outState.putInt(StringDecoder.decode(""), this.cameraIndex);
        this.filterRenderer.saveState(outState);
    }

    public final void startPreview2() {
        this.stopPreview();

        this.cameraController.prepare();

        this.cameraFeatures.reset();
        this.supportedPreviewSizes = this.cameraFeatures.getPreviewSizes();
        List pictureSizes = this.supportedPictureSizes = this.cameraFeatures.getPictureSizes();

        this.previewSize = SizeCalculator.select(this.supportedPreviewSizes, pictureSizes, AspectRatios.Ratio.lookup(
                this.delegate));
        float visibleRatio = (float) AspectRatios.Ratio.lookup(this.delegate).getWidth()
                / AspectRatios.Ratio.lookup(this.delegate).getHeight();

        ScreenSize screenSize = new ScreenSize(DisplayHelper.getDisplaySize().x,
                DisplayHelper.getDisplaySize().y);
        double ratio = visibleRatio;

        this.focusSize = SizeCalculator.computeSize(screenSize, ratio);
        this.cameraSize = SizeCalculator.computeOffset(screenSize, ratio);
        this.pictureSize = SizeCalculator.computeSize(screenSize, ratio);

        this.cameraFeatures.setCameraSize(this.cameraSize);
        this.cameraFeatures.setPictureSize(this.pictureSize);

        SizeLabel label = this.labelText;
        if (label != null)
            label.setFocusSize(this.pictureSize);
    }

    public boolean toggleFlag() {
        if (state != 4)
            if (state == 3) {
                this.activeCamera = !this.activeCamera;
                return true;
            }
        return false;
    }

    public void switchTarget(AspectRatios.Ratio type) {
		AspectRatios.Ratio current = this.author;
		if (current != null && type == current)
			return;
		state = 7;
        this.author = type;
		// AUTO keeps the current ratio unless that one cannot be used with it
		if (type == AspectRatios.Ratio.AUTO) {
			if (this.delegate == AspectRatios.Ratio.RESTRICTED)
                this.delegate = AspectRatios.Ratio.FALLBACK;
		} else {
            this.delegate = type;
		}
		handler.sendEmptyMessage(5);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getCameraState(CameraView.this) != 3) {
                    setCameraState(CameraView.this, 3);
                    try {
                        refreshCamera(CameraView.this);
                        stopFocus(CameraView.this);
                        initCamera(CameraView.this);
                    } catch (Exception ignored) {
                    }
                }
            }
        }, 200L);
	}
}
