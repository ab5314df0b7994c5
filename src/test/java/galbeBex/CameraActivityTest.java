/*
 * Robolectric tests for CameraActivity and its CameraView on a shadowed framework Camera. Each
 * test registers a back camera, opens the activity, waits for the camera to open on the view's
 * preview thread and drains the main looper. It then feeds fake preview frames and drives the
 * view: the shutter button, taps, pinches, ruler drags, ratio and camera switches, and the pause
 * and resume lifecycle. JpegCamera hands over a real JPEG from the capture, and FocusActivity
 * counts focus reports.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import com.abc.camera.view.camera.CameraView;
import com.myxjandroid.cameraorpcts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.core.Provider.camera.impl.Camera1Device;
import core.camera.main.module.settings.CameraSettings;
import core.settings.base.aspect.ratio.AspectRatios;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /** The camera's capture hands over the picture the test made. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Static, so the value outlives a test; the shutter test sets it before it opens the
         * activity.
         */
        static byte[] jpeg;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback picture) {
            // Calls only the JPEG callback, at once and with a null camera argument; the shutter
            // and raw callbacks are never invoked.
            picture.onPictureTaken(jpeg, null);
        }
    }

    /** Counts the focus reports that reach the screen. */
    public static class FocusActivity extends CameraActivity {
        int focusUpdates;

        @Override
        public void onFocusUpdated() {
            // Does not call super, so in this subclass only the count changes.
            focusUpdates++;
        }
    }

    private ActivityController<? extends CameraActivity> controller;
    private CameraActivity activity;
    private CameraView view;

    /**
     * Registers camera id 0 as back-facing with a 90 degree sensor before each test, so the view
     * has a camera to open.
     */
    @Before
    public void registerBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    /**
     * setup() runs create, start and resume. Joining previewThread waits until the camera open on
     * that thread has ended, and the idle that follows delivers what it posted. The null check
     * covers a view that has no such thread.
     */
    private void open(Class<? extends CameraActivity> type) throws InterruptedException {
        controller = Robolectric.buildActivity(type).setup();
        activity = controller.get();
        view = activity.cameraView;
        if (view.previewThread != null) {
            view.previewThread.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Camera camera() {
        // Fails with a ClassCastException for another device type, and fails once pause has
        // cleared cameraDevice.
        return ((Camera1Device) view.cameraDevice).camera;
    }

    private void firstFrame() {
        // Delivers one 16-byte preview frame and drains the looper. The shutter tests show that a
        // picture is taken only after such a frame has arrived.
        shadowOf(camera()).invokePreviewCallback(new byte[16]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void opensTheCameraPreviewsAndTheShutterWritesAJpeg() throws Exception {
        // Encodes a real 40x30 JPEG at quality 90, so the decode check on the written file has
        // valid data to read.
        Bitmap made = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        made.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        JpegCamera.jpeg = jpeg.toByteArray();

        open(CameraActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_view).getVisibility());
        assertNotNull(activity.findViewById(R.id.g6));
        firstFrame();

        // The preview size chosen must be one of the sizes the parameters list as supported.
        Camera.Size size = camera().getParameters().getPreviewSize();
        boolean listed = false;
        for (Camera.Size s : camera().getParameters().getSupportedPreviewSizes()) {
            listed |= s.equals(size);
        }
        assertTrue(listed);
        assertTrue(shadowOf(camera()).isPreviewing());
        assertEquals(3, view.state);

        // The click makes the shadow deliver the JPEG, which the activity writes to its output
        // path and then reports RESULT_OK.
        activity.findViewById(R.id.g6).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        byte[] written = Files.readAllBytes(new File(activity.output.getPath()).toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, written[0]);
        assertEquals((byte) 0xD8, written[1]);
        assertNotNull(BitmapFactory.decodeByteArray(written, 0, written.length));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Kept in a local before pausing, because pause clears the view's cameraDevice and
        // camera() would then fail.
        Camera camera = camera();
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void aTapOnThePreviewFocusesThereAndTheScreenHearsOfIt() throws Exception {
        open(FocusActivity.class);
        firstFrame();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap. The test expects one focus
        // area at the maximum weight of 1000 and a requested autofocus.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));

        List<Camera.Area> areas = camera().getParameters().getFocusAreas();
        assertEquals(1, areas.size());
        assertEquals(1000, areas.get(0).weight);
        assertTrue(shadowOf(camera()).hasRequestedAutoFocus());
        // The autofocus result reaches onFocusUpdated only after the main looper runs, so the
        // count is read after the idle.
        shadowOf(camera()).invokeAutoFocusCallback(true, camera());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((FocusActivity) activity).focusUpdates);
    }

    @Test
    public void aRatioSwitchPreviewsAtTheLargestSizeOfThatRatio() throws Exception {
        open(CameraActivity.class);
        Camera.Parameters parameters = camera().getParameters();
        // Adds 1280x720 to the supported sizes before the first frame, so the ratio switch can
        // choose it as the largest size of that ratio.
        shadowOf(parameters).addSupportedPreviewSize(1280, 720);
        camera().setParameters(parameters);
        firstFrame();

        view.switchTarget(AspectRatios.Ratio.PRIMARY);
        // Runs the tasks posted with delays of up to 500 ms, which includes restarting the
        // preview; the restarted preview then needs a fresh frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        firstFrame();

        Camera.Size size = camera().getParameters().getPreviewSize();
        assertEquals(1280, size.width);
        assertEquals(720, size.height);
        assertEquals(3, view.state);
    }

    @Test
    public void pausingClosesTheCameraAndResumingOpensItAgain() throws Exception {
        open(CameraActivity.class);
        firstFrame();
        Camera first = camera();

        // After pause the camera is released, the device reference is null and state is -1, and a
        // shutter click writes no file.
        controller.pause();
        assertTrue(shadowOf(first).isReleased());
        assertEquals(null, view.cameraDevice);
        assertEquals(-1, view.state);
        activity.findViewById(R.id.g6).performClick();
        assertFalse(new File(activity.output.getPath()).exists());

        // Resume opens the camera again on a new previewThread, which is joined just as open does.
        controller.resume();
        view.previewThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        firstFrame();
        assertTrue(shadowOf(camera()).isPreviewing());
        assertFalse(shadowOf(camera()).isReleased());
    }

    @Test
    public void noPictureIsTakenBeforeTheFirstFrame() throws Exception {
        open(CameraActivity.class);
        // With no frame yet, the click writes nothing, the result stays cancelled and state stays
        // unchanged.
        activity.findViewById(R.id.g6).performClick();
        assertFalse(new File(activity.output.getPath()).exists());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(3, view.state);
    }

    @Test
    public void anEmptyPictureIsNotSavedAndThePreviewStartsAgain() throws Exception {
        open(CameraActivity.class);
        firstFrame();
        // Without the JpegCamera shadow the capture gives no usable picture. Nothing is saved,
        // state moves to 2, and the preview comes back within 300 ms once a new frame arrives.
        activity.findViewById(R.id.g6).performClick();
        assertFalse(new File(activity.output.getPath()).exists());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(2, view.state);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        firstFrame();
        assertEquals(3, view.state);
    }

    @Test
    public void aFlashChoiceFromTheMenuIsKept() throws Exception {
        open(CameraActivity.class);
        firstFrame();
        // The flash choice is expected both in the shared CameraSettings singleton and on the open
        // device.
        view.onFlashModeChanged(2);
        assertEquals(2, CameraSettings.getInstance().flashMode);
        assertEquals(2, view.cameraDevice.getFlashMode());
    }

    /** The rotation the shutter sets on the camera; the failed (empty) picture's preview is then started again. */
    private int shotRotation() {
        // Reads the rotation parameter right after the click, before the looper runs. It then
        // waits out the preview restart and sends a frame, so the next shot can be taken.
        activity.findViewById(R.id.g6).performClick();
        int rotation = camera().getParameters().getInt("rotation");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        firstFrame();
        return rotation;
    }

    @Test
    public void theShotTurnsWithTheDeviceAndTheCamerasFacing() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        open(CameraActivity.class);
        firstFrame();
        // The back camera has a 90 degree sensor. The device at 0 gives 90 and the device at 90
        // gives 180, which matches (sensor + device) % 360.
        assertEquals(90, shotRotation());
        view.orientationTracker.sensor.onOrientationChanged(90);
        assertEquals(180, shotRotation());

        // setActiveCamera(true) followed by pause and resume reopens the device, and the
        // expectations after it match the front camera's 270 degree sensor.
        view.setActiveCamera(true);
        controller.pause().resume();
        view.previewThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        firstFrame();
        // Robolectric's camera writes each display orientation into the camera's info: the sensor's is put back
        front.orientation = 270;
        // For the front camera the device at 90 gives 180 and the device at 0 gives 270, which
        // matches (sensor - device + 360) % 360.
        assertEquals(180, shotRotation());
        view.orientationTracker.sensor.onOrientationChanged(0);
        front.orientation = 270;
        assertEquals(270, shotRotation());
    }

    /** One, then two fingers on the preview, the second span apart from the first. */
    private boolean touch(int action, float span) {
        // DOWN and UP carry one pointer. Every other action (pointer down or up, move) carries
        // two, the first at x = 10 and the second span pixels to its right, both at y = 100.
        int count = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = 10 + i * span;
            coords[i].y = 100;
        }
        long now = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void aPinchOutAndADragAlongTheRulerRaiseTheZoomUpToItsMax() throws Exception {
        open(CameraActivity.class);
        Camera.Parameters parameters = camera().getParameters();
        // Zoom indexes 0 to 3 map to ratios 100, 150, 200 and 400.
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "3");
        parameters.set("zoom-ratios", "100,150,200,400");
        firstFrame();

        touch(MotionEvent.ACTION_DOWN, 0);
        // The second finger goes down 200 px from the first, and the moves widen the span to 240,
        // 290 and 295. The test expects this pinch to reach index 1, ratio 150.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200);
        touch(MotionEvent.ACTION_MOVE, 240);
        touch(MotionEvent.ACTION_MOVE, 290);
        touch(MotionEvent.ACTION_MOVE, 295);
        assertEquals(1, camera().getParameters().getZoom());
        assertEquals(150, view.zoomController.zoomValue);
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 295);
        touch(MotionEvent.ACTION_UP, 0);

        // Drags along the ruler at its vertical centre. Far to the left clamps to index 0, a third
        // of its width gives index 2, and past its right edge clamps to the maximum index 3, ratio
        // 400.
        CameraController ruler = view.zoomController;
        float y = ruler.getTop() + ruler.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0)));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, -ruler.getWidth(), y, 0));
        assertEquals(0, camera().getParameters().getZoom());
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, ruler.getWidth() / 3f, y, 0));
        assertEquals(2, camera().getParameters().getZoom());
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, ruler.getWidth() * 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, ruler.getWidth() * 2, y, 0));
        assertEquals(3, camera().getParameters().getZoom());
        assertEquals(400, ruler.zoomValue);
    }
}
