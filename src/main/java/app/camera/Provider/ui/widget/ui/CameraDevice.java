/*
 * Declares a camera interface built on android.hardware.Camera types: its lifecycle, preview setup
 * and control, zoom, focus and face detection, picture, preview and video sizes, and capture.
 * Callers pass the Camera class's own callback types and describe sizes with android.util.Size.
 * Parameters can be read and written as a whole through getParameters and setParameters, or set
 * one at a time through the individual setters.
 */
package app.camera.Provider.ui.widget.ui;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

import app.camera.Provider.ui.StringDecoder;
import android.util.Size;

public interface CameraDevice {

	/**
	 * An interface constant, so begin$() runs once when the interface is initialised; the value is
	 * always true and the decode result is discarded.
	 */
	boolean begin$ = begin$();

	static boolean begin$() {
		StringDecoder.decode("");
		return true;
	}

	/**
	 * A checked exception type with no fields or message of its own; no method declared here
	 * throws it.
	 */
	class CameraException extends Exception {
	}

	public void release();
	public void lock();
	public void unlock();
	public void setFlashMode(int mode);
	public int getFlashMode();
	public Camera.Parameters getParameters();
	public void setErrorCallback(Camera.ErrorCallback callback);
	public void setPreviewTarget(Object surface);

	public void setPreviewCallback(Camera.PreviewCallback callback);
	public void setOneShotPreviewCallback(Camera.PreviewCallback cameraPreviewCallback);

	public void setDisplayOrientation(int rotation);
	public List<Size> getSupportedPreviewSizes();
	/**
	 * Declared to throw IOException, as reconnect is, so callers must catch or propagate it.
	 */
	public void setPreviewDisplay(SurfaceHolder holder) throws IOException;
	public void startPreview();
	public void setZoom(int zoom);
	public void stopPreview();
	public Bundle getPreviewExtras() ;
	public boolean isZoomSupported();
	public void setParameters(Camera.Parameters parameters);
	public void setZoomChangeListener(Camera.OnZoomChangeListener onZoomChangeListener);
	public float getMaxZoom();
	public void setSmoothZoomEnabled(boolean enabled);
	public void setSurfaceTarget(Object surface);
	public void setDisplayTarget(Object surface);
	public void setPreviewSize(Size size);
	public void setPictureSize(Size size);
	/**
	 * Takes a shutter callback followed by two picture callbacks, in that order.
	 */
	public void takePicture(Camera.ShutterCallback cameraShutterCallback,
			Camera.PictureCallback cameraPictureCallback, Camera.PictureCallback cameraPictureCallback2);

    public void setFocusArea(Rect areaRect);
	public void addCallbackBuffer(byte[] data);
	public void reconnect() throws IOException;
	public List<Size> getSupportedPictureSizes();
	public void cancelAutoFocus();
	public void setThumbnailSize(Size preferredPreviewSizeForVideo);
	public void setZoomRate(float rate);
	public void startFaceDetection();
	public void stopFaceDetection();

    public void setPreviewTexture(SurfaceTexture surfaceTexture);

	public void setVideoSize(Size size);

	public boolean supportsAutoFocus();
	public void autoFocus(Camera.AutoFocusCallback callback);
	public void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback callback);
	public boolean usesRectFocus();
	public void setMirrored(boolean mirror);
	public boolean isPreviewing();

}
