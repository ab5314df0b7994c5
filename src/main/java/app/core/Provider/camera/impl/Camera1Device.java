package app.core.Provider.camera.impl;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.camera.Provider.ui.widget.ui.CameraDevice;
import app.core.Provider.camera.StringDecoder;
import app.core.Provider.camera.util.CameraUtils;

public class Camera1Device implements CameraDevice {
    public static final String TAG = StringDecoder.decode("");
    public Camera instance;
    public Matrix ownerName;
    public Matrix kind;
    public RectF flag;
    public Rect subtitle;
    public StringDecoder.Opener label;
    public StringDecoder.Callback delegate;
    public int url;
    public int labelText;
    public int hint;
    public boolean host2 = false;
    public boolean category;
    public boolean color;
    public Handler handler;
    public int flashMode;
    public boolean previewing;
    public boolean smoothZoom;
    public Camera.ErrorCallback subtitleSource;
    public Camera.PictureCallback author = (data, camera) -> {
        stopPreview();
        if (delegate != null && data != null) delegate.onPictureTaken(data);
    };
    public Camera.AutoFocusCallback getCount = (success, camera) -> {
        if (!host2) return;
        if (success) {
            handler.removeMessages(0);
            takePicture(author);
        }
    };

    public Camera1Device(HandlerThread handlerThread) {
        Camera.PreviewCallback previewCallback = (data, camera) -> {
        };
        subtitleSource = (error, camera) -> {
        };
        color = false;
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Focus did not succeed in time: take the picture anyway
                if (msg.what == 0) takePicture(author);
            }
        };
    }

    // Builds a 144x144 focus square around the touch point, kept inside the active rect
    public final Rect computeFocusRect(int width, int height) {
        computeOwnerMatrix(width, height);
        if (ownerName == null) return null;
        int left = MathUtils.clamp(labelText - 72, subtitle.left, subtitle.right - 144);
        int top = MathUtils.clamp(hint - 72, subtitle.top, subtitle.bottom - 144);
        return toRect(mapRectToView(new RectF(left, top, left + 144, top + 144)));
    }

    public void computeOwnerMatrix(int _width, int _height) {
        ownerName = new Matrix();
        Matrix matrix = new Matrix();
        CameraUtils.fillMatrix(matrix, color, url, _width, _height);
        matrix.invert(ownerName);
    }

    public final Rect toRect(RectF rect) {
        Rect result = new Rect();
        result.left = Math.round(rect.left);
        result.top = Math.round(rect.top);
        result.right = Math.round(rect.right);
        result.bottom = Math.round(rect.bottom);
        return result;
    }

    public RectF mapRectToView(RectF sensorRect) {
        RectF viewRect = new RectF();
        kind.mapRect(viewRect, sensorRect);
        return viewRect;
    }

    public void setLabelBounds(RectF _params1) {
        Rect sensorRect = new Rect(-1000, -1000, 1000, 1000);
        Integer boxedOrientation = url;
        int angle = boxedOrientation == null ? 90 : boxedOrientation;
        flag = new RectF(sensorRect);
        kind = computeMatrix(color, angle, _params1);
    }

    // Maps view coordinates onto the camera's -1000..1000 area space
    public final Matrix computeMatrix(boolean _mirror, int angle, RectF _flag) {
        Matrix matrix = new Matrix();
        matrix.setScale(_mirror ? -1 : 1, 1);
        matrix.postRotate(-angle);
        matrix.mapRect(_flag);

        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(_flag, flag, Matrix.ScaleToFit.FILL);
        matrix.setConcat(matrix2, matrix);
        return matrix;
    }

    public void openCamera(int cameraId) {
        release();
        instance = Camera.open(cameraId);
        instance.setErrorCallback(subtitleSource);
        handler.post(() -> {
            if (label != null) {
                label.onOpen();
                label.onReady();
            }
        });
    }

    public void setColorEnabled(boolean value) {
        color = value;
    }

    public void stopPreview() {
        if (instance != null) instance.stopPreview();
        previewing = false;
    }

    public Camera.Parameters getParameters() {
        if (instance != null) try {
            return instance.getParameters();
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    public void setLabel(StringDecoder.Opener opener) {
        label = opener;
    }

    public List<Size> getSupportedPreviewSizes() {
        if (instance != null) try {
            List<Camera.Size> cameraSizes = instance.getParameters().getSupportedPreviewSizes();
            List<Size> sizes = new ArrayList<>();
            for (int i = 0; i < cameraSizes.size(); i++) {
                Camera.Size cameraSize = cameraSizes.get(i);
                sizes.add(new Size(cameraSize.width, cameraSize.height));
            }
            return sizes;
        } catch (Exception e) {
            return null;
        }
        else return null;
    }

    public List<Size> getSupportedPictureSizes() {
        try {
            List<Camera.Size> cameraSizes = instance.getParameters().getSupportedPictureSizes();
            List<Size> sizes = new ArrayList<>();
            for (int i = 0; i < cameraSizes.size(); i++) {
                Camera.Size cameraSize = cameraSizes.get(i);
                sizes.add(new Size(cameraSize.width, cameraSize.height));
            }
            return sizes;
        } catch (Exception e) {
            return null;
        }
    }

    public void configure(int width, int height, Rect activeRect, Rect maxSize) {
        if (maxSize == null) return;
        labelText = width;
        hint = height;
        subtitle = activeRect;
        setLabelBounds(new RectF(activeRect));
        Rect rect = computeFocusRect(maxSize.right, maxSize.bottom);
        setFocusAreas(rect, rect);
        resetFocus();
    }

    public int calculateDisplayOrientation(int screenOrientation, int cameraType) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraType, cameraInfo);
        if (cameraInfo.facing == 1) {
            return (360 - ((cameraInfo.orientation + screenOrientation) % 360)) % 360;
        } else return (cameraInfo.orientation - screenOrientation + 360) % 360;
    }

    public final void setFocusAreas(Rect focusRect, Rect meteringRect) {
        if (instance == null) return;
        try {
            Camera.Parameters p = instance.getParameters();
            String focusMode = p.getFocusMode();
            if (p.getMaxNumFocusAreas() != 0 && focusMode != null) {
                List<String> supportedFocusModes = p.getSupportedFocusModes();
                if (CameraUtils.contains(StringDecoder.decode(""), supportedFocusModes)) p.setFocusMode(StringDecoder.decode(""));
                List<Camera.Area> focusAreas = new ArrayList<>();
                focusAreas.add(new Camera.Area(focusRect, 1000));
                p.setFocusAreas(focusAreas);
            }
            if (p.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));
                p.setMeteringAreas(meteringAreas);
            }
            instance.setParameters(p);
        } catch (Exception ignored) {
        }
    }

    public void setDisplayOrientation(int orientation) {
        url = orientation;
        if (instance != null) try {
            instance.setDisplayOrientation(orientation);
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(""), e);
        }
    }

    public void setParameters(Camera.Parameters parameters) {
        if (instance != null) try {
            instance.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }

    public void startPreview() {
        if (instance != null) try {
            instance.startPreview();
            previewing = true;
        } catch (Exception ignored) {
        }
    }

    public void resetFocus() {
        if (instance == null) return;
        try {
            instance.cancelAutoFocus();
            Camera.Parameters parameters = instance.getParameters();
            parameters.setFocusMode(StringDecoder.decode(""));
            instance.setParameters(parameters);
            instance.autoFocus(getCount);
        } catch (Exception ignored) {
        }
    }

    public void setFlashEnabled(boolean value) {
        category = value;
        updateFlash();
    }

    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        if (instance != null) {
            try {
                instance.setPreviewTexture(surfaceTexture);
            } catch (Exception ignored) {
            }
            updateFlash();
        }
    }

    public void focusAndTakePicture(StringDecoder.Callback callback) {
        delegate = callback;
        host2 = true;
        resetFocus();
        handler.sendEmptyMessageDelayed(0, 1300);
    }

    public final void updateFlash() {
        if (instance != null) try {
            Camera.Parameters p = instance.getParameters();
            if (category) p.setFlashMode(StringDecoder.decode("")); else p.setFlashMode(StringDecoder.decode(""));
            instance.setParameters(p);
        } catch (RuntimeException ignored) {
        }
    }

    public void takePicture(Camera.PictureCallback callback) {
        if (instance != null) {
            try {
                instance.takePicture(null, null, callback);
            } catch (RuntimeException ignored) {
            }
            host2 = false;
            if (delegate != null) delegate.onDone();
        }
    }

    public void release() {
        if (instance != null) {
            instance.release();
            instance = null;
        }
    }

    public void lock() {
        if (instance != null) instance.lock();
    }

    public void unlock() {
        if (instance != null) instance.unlock();
    }

    public void reconnect() throws IOException {
        if (instance != null) instance.reconnect();
    }

    // The flash turns on for every mode but 0 (off)
    public void setFlashMode(int tag) {
        flashMode = tag;
        setFlashEnabled(tag != 0);
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setErrorCallback(Camera.ErrorCallback cb) {
        subtitleSource = cb;
        if (instance != null) instance.setErrorCallback(cb);
    }

    public void setPreviewTarget(Object surface) {
        if (surface instanceof SurfaceHolder) try {
            setPreviewDisplay((SurfaceHolder) surface);
        } catch (IOException ignored) {
        }
        else setPreviewTexture((SurfaceTexture) surface);
    }

    public void setSurfaceTarget(Object sh) {
        setPreviewTarget(sh);
    }

    public void setDisplayTarget(Object sh) {
        setPreviewTarget(sh);
    }

    public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (instance != null) instance.setPreviewDisplay(holder);
    }

    public void setPreviewCallback(Camera.PreviewCallback shim) {
        if (instance != null) instance.setPreviewCallback(shim);
    }

    public void setOneShotPreviewCallback(Camera.PreviewCallback cameraPreviewCallback) {
        if (instance != null) instance.setOneShotPreviewCallback(cameraPreviewCallback);
    }

    public void addCallbackBuffer(byte[] data) {
        if (instance != null) instance.addCallbackBuffer(data);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public Bundle getPreviewExtras() {
        Camera.Parameters p = getParameters();
        if (p == null) return null;
        Bundle extras = new Bundle();
        extras.putString("parameters", p.flatten());
        return extras;
    }

    public void setPreviewSize(Size size) {
        Camera.Parameters p = getParameters();
        if (p == null || size == null) return;
        p.setPreviewSize(size.getWidth(), size.getHeight());
        setParameters(p);
    }

    public void setPictureSize(Size size) {
        Camera.Parameters p = getParameters();
        if (p == null || size == null) return;
        p.setPictureSize(size.getWidth(), size.getHeight());
        setParameters(p);
    }

    public void setThumbnailSize(Size size) {
        Camera.Parameters p = getParameters();
        if (p == null || size == null) return;
        p.setJpegThumbnailSize(size.getWidth(), size.getHeight());
        setParameters(p);
    }

    public void setVideoSize(Size size) {
        Camera.Parameters p = getParameters();
        if (p == null || size == null) return;
        p.set("video-size", size.getWidth() + "x" + size.getHeight());
        setParameters(p);
    }

    public boolean isZoomSupported() {
        Camera.Parameters p = getParameters();
        return p != null && p.isZoomSupported();
    }

    public void setSmoothZoomEnabled(boolean b) {
        smoothZoom = b;
    }

    public void setZoom(int zoom) {
        if (instance == null) return;
        if (smoothZoom) {
            instance.startSmoothZoom(zoom);
            return;
        }
        Camera.Parameters p = getParameters();
        p.setZoom(zoom);
        setParameters(p);
    }

    // The largest zoom step whose ratio does not pass the rate (1 = no zoom)
    public void setZoomRate(float rate) {
        if (!isZoomSupported()) return;
        Camera.Parameters p = getParameters();
        List<Integer> ratios = p.getZoomRatios();
        int zoom = 0;
        while (zoom + 1 < ratios.size() && ratios.get(zoom + 1) <= rate * 100) zoom++;
        p.setZoom(zoom);
        setParameters(p);
    }

    // The largest zoom ratio, 1 where the camera does not zoom
    public float getMaxZoom() {
        if (!isZoomSupported()) return 1f;
        List<Integer> ratios = getParameters().getZoomRatios();
        return ratios.get(ratios.size() - 1) / 100f;
    }

    public void setZoomChangeListener(Camera.OnZoomChangeListener onZoomChangeListener) {
        if (instance != null) instance.setZoomChangeListener(onZoomChangeListener);
    }

    public void takePicture(Camera.ShutterCallback cameraShutterCallback,
                            Camera.PictureCallback cameraPictureCallback, Camera.PictureCallback cameraPictureCallback2) {
        if (instance != null) instance.takePicture(cameraShutterCallback, cameraPictureCallback, cameraPictureCallback2);
    }

    public void setFocusArea(Rect areaRect) {
        setFocusAreas(areaRect, areaRect);
    }

    public void cancelAutoFocus() {
        if (instance != null) instance.cancelAutoFocus();
    }

    public boolean supportsAutoFocus() {
        Camera.Parameters p = getParameters();
        return p != null && CameraUtils.contains(Camera.Parameters.FOCUS_MODE_AUTO, p.getSupportedFocusModes());
    }

    // A camera that takes no focus areas is focused through its metering rect
    public boolean usesRectFocus() {
        Camera.Parameters p = getParameters();
        return p != null && p.getMaxNumFocusAreas() == 0;
    }

    public void autoFocus(Camera.AutoFocusCallback callback) {
        if (instance != null) instance.autoFocus(callback);
    }

    public void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback callback) {
        if (instance != null) instance.setAutoFocusMoveCallback(callback);
    }

    public void startFaceDetection() {
        if (instance != null) instance.startFaceDetection();
    }

    public void stopFaceDetection() {
        if (instance != null) instance.stopFaceDetection();
    }
}
