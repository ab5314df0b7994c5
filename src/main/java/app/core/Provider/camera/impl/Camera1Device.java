/*
 * Drives a legacy android.hardware.Camera for the CameraDevice interface. openCamera closes any
 * earlier camera, opens the new one and posts the opener callbacks to the handler's thread. With
 * no camera open, calls that reach it do nothing or return a default such as null, and many of
 * them swallow camera exceptions. configure maps a 144 by 144 square around a point into the
 * camera's -1000..1000 area space, sets it as the focus and metering area, and starts autofocus.
 * focusAndTakePicture arms capturePending, autofocuses and queues a 1300 ms fallback; whichever
 * comes first, a successful focus or the fallback, takes the picture, which takenCallback hands on
 * after stopping the preview.
 */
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
    public Camera camera;
    public Matrix inverseMatrix;
    public Matrix areaMatrix;
    public RectF areaBounds;
    public Rect activeRect;
    public StringDecoder.Opener opener;
    public StringDecoder.Callback pictureCallback;
    public int displayOrientation;
    public int focusX;
    public int focusY;
    /**
     * Set by focusAndTakePicture and cleared by takePicture. focusCallback acts only while it is
     * true, so a plain autofocus started by configure takes no picture unless a capture is
     * pending.
     */
    public boolean capturePending = false;
    public boolean flashEnabled;
    public boolean mirrored;
    /**
     * Runs on the given HandlerThread's looper and carries both the capture timeout (message 0)
     * and the posted opener callbacks.
     */
    public Handler handler;
    public int flashMode;
    public boolean previewing;
    public boolean smoothZoom;
    public Camera.ErrorCallback errorCallback;
    /**
     * Receives the JPEG bytes. The preview is stopped first, and the picture is dropped when the
     * data is null or no callback is set.
     */
    public Camera.PictureCallback takenCallback = (data, camera) -> {
        stopPreview();
        if (pictureCallback != null && data != null) pictureCallback.onPictureTaken(data);
    };
    /**
     * On success, the pending timeout is removed so the picture is taken only once. On failure
     * nothing happens here, and the 1300 ms message takes the picture instead.
     */
    public Camera.AutoFocusCallback focusCallback = (success, camera) -> {
        if (!capturePending) return;
        if (success) {
            handler.removeMessages(0);
            takePicture(takenCallback);
        }
    };

    public Camera1Device(HandlerThread handlerThread) {
        Camera.PreviewCallback previewCallback = (data, camera) -> {
        };
        // A no-op default that stays in place until setErrorCallback replaces it; openCamera
        // installs whatever callback is stored here.
        errorCallback = (error, camera) -> {
        };
        mirrored = false;
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Focus did not succeed in time: take the picture anyway
                if (msg.what == 0) takePicture(takenCallback);
            }
        };
    }

    // Builds a 144x144 focus square around the touch point, kept inside the active rect
    public final Rect computeFocusRect(int width, int height) {
        computeInverseMatrix(width, height);
        if (inverseMatrix == null) return null;
        // The square is mapped through areaMatrix, so setViewBounds must run first or the mapping
        // throws NullPointerException. For example, with activeRect (0,0,1000,800), focusX 40
        // gives 40-72 = -32, which clamps to 0, and focusX 990 gives 918, which clamps to 1000-144
        // = 856.
        int left = MathUtils.clamp(focusX - 72, activeRect.left, activeRect.right - 144);
        int top = MathUtils.clamp(focusY - 72, activeRect.top, activeRect.bottom - 144);
        return toRect(mapRectToView(new RectF(left, top, left + 144, top + 144)));
    }

    public void computeInverseMatrix(int _width, int _height) {
        inverseMatrix = new Matrix();
        Matrix matrix = new Matrix();
        CameraUtils.fillMatrix(matrix, mirrored, displayOrientation, _width, _height);
        // The area-to-view matrix built by fillMatrix is inverted into a fresh identity matrix.
        // When a zero width or height makes the matrix singular, invert leaves that identity in
        // place.
        matrix.invert(inverseMatrix);
    }

    public final Rect toRect(RectF rect) {
        Rect result = new Rect();
        // Math.round rounds halves upward, so 10.5 becomes 11 and -10.5 becomes -10.
        result.left = Math.round(rect.left);
        result.top = Math.round(rect.top);
        result.right = Math.round(rect.right);
        result.bottom = Math.round(rect.bottom);
        return result;
    }

    public RectF mapRectToView(RectF sensorRect) {
        RectF viewRect = new RectF();
        // mapRect stores the bounding box of the transformed corners, so a rotated rect stays
        // axis-aligned.
        areaMatrix.mapRect(viewRect, sensorRect);
        return viewRect;
    }

    public void setViewBounds(RectF viewRect) {
        Rect sensorRect = new Rect(-1000, -1000, 1000, 1000);
        int angle = displayOrientation;
        // areaBounds must be set before computeMatrix reads it. mirrored and displayOrientation
        // are read at this point, so changing either later needs another call.
        areaBounds = new RectF(sensorRect);
        areaMatrix = computeMatrix(mirrored, angle, viewRect);
    }

    // Maps view coordinates onto the camera's -1000..1000 area space
    public final Matrix computeMatrix(boolean mirror, int angle, RectF viewRect) {
        Matrix matrix = new Matrix();
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(-angle);
        // The rect is mirrored and then turned back by the display rotation. mapRect replaces
        // viewRect in place with its bounds after that turn, so the caller's RectF is changed.
        matrix.mapRect(viewRect);

        Matrix matrix2 = new Matrix();
        // FILL scales x and y separately. For example, viewRect (0,0,1000,800) at angle 0 is
        // scaled by 2 in x and 2.5 in y and shifted by -1000, so its centre (500,400) maps to
        // (0,0).
        matrix2.setRectToRect(viewRect, areaBounds, Matrix.ScaleToFit.FILL);
        // setConcat(matrix2, matrix) applies matrix first and matrix2 second.
        matrix.setConcat(matrix2, matrix);
        return matrix;
    }

    public void openCamera(int cameraId) {
        // Releasing first closes the earlier camera before the next one opens. If Camera.open
        // throws, camera stays null and no opener callbacks are posted.
        release();
        camera = Camera.open(cameraId);
        // The stored callback carries over to the new camera, so setErrorCallback may be called
        // before opening.
        camera.setErrorCallback(errorCallback);
        // The callbacks are posted rather than called, so onOpen and then onReady run later on the
        // handler thread, and only if an opener is set by then.
        handler.post(() -> {
            if (opener != null) {
                opener.onOpen();
                opener.onReady();
            }
        });
    }

    public void setMirrored(boolean value) {
        mirrored = value;
    }

    public void stopPreview() {
        if (camera != null) camera.stopPreview();
        // previewing is cleared even when no camera is open.
        previewing = false;
    }

    public Camera.Parameters getParameters() {
        // Returns null when no camera is open or when getParameters throws; the size setters below
        // treat null as nothing to do.
        if (camera != null) try {
            return camera.getParameters();
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    public void setOpener(StringDecoder.Opener opener) {
        this.opener = opener;
    }

    public List<Size> getSupportedPreviewSizes() {
        if (camera != null) try {
            // Each Camera.Size is copied into an android.util.Size. The method returns null when
            // no camera is open or on any exception.
            List<Camera.Size> cameraSizes = camera.getParameters().getSupportedPreviewSizes();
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
            // With no camera, the NullPointerException falls into the catch, so this method also
            // returns null then.
            List<Camera.Size> cameraSizes = camera.getParameters().getSupportedPictureSizes();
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
        // A null maxSize leaves all focus state unchanged.
        if (maxSize == null) return;
        // The point and the active rect are stored before setViewBounds and computeFocusRect run,
        // because both read them.
        focusX = width;
        focusY = height;
        this.activeRect = activeRect;
        setViewBounds(new RectF(activeRect));
        Rect rect = computeFocusRect(maxSize.right, maxSize.bottom);
        // The same rect serves as both focus and metering area, and resetFocus then starts
        // autofocus on it.
        setFocusAreas(rect, rect);
        resetFocus();
    }

    public int calculateDisplayOrientation(int screenOrientation, int cameraType) {
        // Only computes the value; the caller passes the result to setDisplayOrientation.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraType, cameraInfo);
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For a front camera the sum is negated to account for mirroring. For example, a front
            // sensor at 270 with the screen at 90 gives (270+90)%360 = 0, so the result is 0, and
            // a back sensor at 90 with the screen at 270 gives (90-270+360)%360 = 180.
            return (360 - ((cameraInfo.orientation + screenOrientation) % 360)) % 360;
        } else return (cameraInfo.orientation - screenOrientation + 360) % 360;
    }

    public final void setFocusAreas(Rect focusRect, Rect meteringRect) {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            String focusMode = p.getFocusMode();
            // Focus areas are set only when the camera accepts at least one and reports a focus
            // mode. The mode named by the literal is chosen first when the camera supports it.
            if (p.getMaxNumFocusAreas() != 0 && focusMode != null) {
                List<String> supportedFocusModes = p.getSupportedFocusModes();
                if (CameraUtils.contains(StringDecoder.decode(""), supportedFocusModes)) p.setFocusMode(StringDecoder.decode(""));
                List<Camera.Area> focusAreas = new ArrayList<>();
                // One area each, at weight 1000, the top of Camera.Area's 1..1000 range.
                focusAreas.add(new Camera.Area(focusRect, 1000));
                p.setFocusAreas(focusAreas);
            }
            if (p.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));
                p.setMeteringAreas(meteringAreas);
            }
            // A single setParameters call applies both areas. If any step throws, the exception is
            // swallowed and neither change reaches the camera.
            camera.setParameters(p);
        } catch (Exception ignored) {
        }
    }

    public void setDisplayOrientation(int orientation) {
        // The value is stored even with no camera, so later calls to setViewBounds and
        // computeInverseMatrix use it; camera errors are only logged.
        displayOrientation = orientation;
        if (camera != null) try {
            camera.setDisplayOrientation(orientation);
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(""), e);
        }
    }

    public void setParameters(Camera.Parameters parameters) {
        if (camera != null) try {
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }

    public void startPreview() {
        if (camera != null) try {
            camera.startPreview();
            // previewing becomes true only when startPreview did not throw.
            previewing = true;
        } catch (Exception ignored) {
        }
    }

    public void resetFocus() {
        if (camera == null) return;
        try {
            // Cancelling first ends any focus run in progress, and the new autoFocus reports to
            // focusCallback. If any step throws, no focus result arrives, and a pending capture
            // falls to the 1300 ms fallback.
            camera.cancelAutoFocus();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode(StringDecoder.decode(""));
            camera.setParameters(parameters);
            camera.autoFocus(focusCallback);
        } catch (Exception ignored) {
        }
    }

    public void setFlashEnabled(boolean value) {
        // The flash is applied at once when a camera is open; otherwise the value is kept, and
        // updateFlash applies it from setPreviewTexture later.
        flashEnabled = value;
        updateFlash();
    }

    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        if (camera != null) {
            try {
                camera.setPreviewTexture(surfaceTexture);
            } catch (Exception ignored) {
            }
            // The flash is reapplied even when setting the texture failed.
            updateFlash();
        }
    }

    public void focusAndTakePicture(StringDecoder.Callback callback) {
        pictureCallback = callback;
        // pictureCallback and capturePending must be set before resetFocus, because focusCallback
        // may fire as soon as autofocus starts. The delayed message 0 takes the picture after 1300
        // ms unless a successful focus has removed it first.
        capturePending = true;
        resetFocus();
        handler.sendEmptyMessageDelayed(0, 1300);
    }

    public final void updateFlash() {
        if (camera != null) try {
            Camera.Parameters p = camera.getParameters();
            // One of two mode literals, chosen by flashEnabled.
            if (flashEnabled) p.setFlashMode(StringDecoder.decode("")); else p.setFlashMode(StringDecoder.decode(""));
            camera.setParameters(p);
        } catch (RuntimeException ignored) {
        }
    }

    public void takePicture(Camera.PictureCallback callback) {
        if (camera != null) {
            try {
                // takePicture is asynchronous, so the JPEG reaches takenCallback later.
                // capturePending is cleared and onDone is called right after the request, even
                // when the request threw, so onDone comes before onPictureTaken and a late focus
                // success cannot capture again. With no camera open, nothing happens and
                // capturePending stays set.
                camera.takePicture(null, null, callback);
            } catch (RuntimeException ignored) {
            }
            capturePending = false;
            if (pictureCallback != null) pictureCallback.onDone();
        }
    }

    public void release() {
        if (camera != null) {
            camera.release();
            // Nulling the field turns later camera calls into no-ops until openCamera runs again,
            // and a second release does nothing.
            camera = null;
        }
    }

    public void lock() {
        if (camera != null) camera.lock();
    }

    public void unlock() {
        if (camera != null) camera.unlock();
    }

    public void reconnect() throws IOException {
        if (camera != null) camera.reconnect();
    }

    // The flash turns on for every mode but 0 (off)
    public void setFlashMode(int mode) {
        // flashMode keeps the exact mode so that getFlashMode can return it.
        flashMode = mode;
        setFlashEnabled(mode != 0);
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setErrorCallback(Camera.ErrorCallback callback) {
        // The callback is stored for cameras opened later and applied now if one is open.
        errorCallback = callback;
        if (camera != null) camera.setErrorCallback(callback);
    }

    public void setPreviewTarget(Object surface) {
        // A SurfaceHolder goes to setPreviewDisplay, with any IOException ignored. Anything else
        // is cast to SurfaceTexture, so another type throws ClassCastException, and null passes
        // through as a null texture.
        if (surface instanceof SurfaceHolder) try {
            setPreviewDisplay((SurfaceHolder) surface);
        } catch (IOException ignored) {
        }
        else setPreviewTexture((SurfaceTexture) surface);
    }

    public void setSurfaceTarget(Object surface) {
        setPreviewTarget(surface);
    }

    public void setDisplayTarget(Object surface) {
        setPreviewTarget(surface);
    }

    public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (camera != null) camera.setPreviewDisplay(holder);
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) camera.setPreviewCallback(callback);
    }

    public void setOneShotPreviewCallback(Camera.PreviewCallback cameraPreviewCallback) {
        if (camera != null) camera.setOneShotPreviewCallback(cameraPreviewCallback);
    }

    public void addCallbackBuffer(byte[] data) {
        if (camera != null) camera.addCallbackBuffer(data);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public Bundle getPreviewExtras() {
        Camera.Parameters p = getParameters();
        if (p == null) return null;
        Bundle extras = new Bundle();
        // All parameters are packed as one flattened string under the key "parameters".
        extras.putString("parameters", p.flatten());
        return extras;
    }

    public void setPreviewSize(Size size) {
        // Each size setter reads, changes and writes back the parameters. A null size or missing
        // parameters change nothing, and setParameters swallows a rejected write.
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
        // Written under a raw key, for example 1920x1080 for a 1920 by 1080 size.
        p.set("video-size", size.getWidth() + "x" + size.getHeight());
        setParameters(p);
    }

    public boolean isZoomSupported() {
        Camera.Parameters p = getParameters();
        return p != null && p.isZoomSupported();
    }

    public void setSmoothZoomEnabled(boolean enabled) {
        smoothZoom = enabled;
    }

    public void setZoom(int zoom) {
        if (camera == null) return;
        // With smooth zoom on, the camera steps to the target itself and the parameters are not
        // written.
        if (smoothZoom) {
            camera.startSmoothZoom(zoom);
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
        // Zoom ratios are given in hundredths and ascend. For example, with ratios
        // [100,150,200,300] and rate 2.4 (240), steps 1 and 2 qualify but 300 does not, so zoom is
        // 2; any rate under 1.5 leaves it at 0.
        int zoom = 0;
        while (zoom + 1 < ratios.size() && ratios.get(zoom + 1) <= rate * 100) zoom++;
        p.setZoom(zoom);
        setParameters(p);
    }

    // The largest zoom ratio, 1 where the camera does not zoom
    public float getMaxZoom() {
        if (!isZoomSupported()) return 1f;
        List<Integer> ratios = getParameters().getZoomRatios();
        // For example, a last ratio of 400 gives 4.0.
        return ratios.get(ratios.size() - 1) / 100f;
    }

    public void setZoomChangeListener(Camera.OnZoomChangeListener onZoomChangeListener) {
        if (camera != null) camera.setZoomChangeListener(onZoomChangeListener);
    }

    public void takePicture(Camera.ShutterCallback cameraShutterCallback,
                            Camera.PictureCallback cameraPictureCallback, Camera.PictureCallback cameraPictureCallback2) {
        // Unlike the one-argument takePicture, this version lets exceptions propagate and leaves
        // capturePending and onDone untouched.
        if (camera != null) camera.takePicture(cameraShutterCallback, cameraPictureCallback, cameraPictureCallback2);
    }

    public void setFocusArea(Rect areaRect) {
        setFocusAreas(areaRect, areaRect);
    }

    public void cancelAutoFocus() {
        if (camera != null) camera.cancelAutoFocus();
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
        if (camera != null) camera.autoFocus(callback);
    }

    public void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback callback) {
        if (camera != null) camera.setAutoFocusMoveCallback(callback);
    }

    public void startFaceDetection() {
        if (camera != null) camera.startFaceDetection();
    }

    public void stopFaceDetection() {
        if (camera != null) camera.stopFaceDetection();
    }
}
