/*
 * Opens CameraActivity and checks its bottom layout. expand shows a five-item list and lowers the
 * preview to 72 dp, and collapse hides the list and restores 120 dp. The trigger view leaves the
 * list closed while a permission is asked.
 */
package com.abc.camera.view.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

import galbeBex.CameraActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraBottomAuditedLayoutTest {
    private CameraBottomAuditedLayout bar;

    @Before
    public void openCameraScreen() {
        // Registers camera 0 so the activity finds a camera when it opens.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        bar = activity.bottomLayout;
    }

    private int previewHeight() {
        // Idling 500 ms lets queued height changes finish; the pixels are then turned into dp by
        // the screen density and rounded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return Math.round(bar.previewContainer.getLayoutParams().height / bar.getResources().getDisplayMetrics().density);
    }

    @Test
    public void expandShowsTheListOverALowerBarAndCollapseHidesIt() {
        bar.expand();
        assertTrue(bar.isExpanded());
        assertEquals(View.VISIBLE, bar.recyclerView.getVisibility());
        assertEquals(5, bar.recyclerView.getAdapter().getItemCount());
        assertEquals(72, previewHeight());

        bar.collapse();
        assertFalse(bar.isExpanded());
        assertEquals(120, previewHeight());
        assertEquals(View.GONE, bar.recyclerView.getVisibility());

        bar.setVisibilityWithoutTakePicBtn(View.INVISIBLE);
        bar.setVisibilityWithoutTakePicBtn(View.VISIBLE);
        // Hiding and then showing the bar without the shutter brings the list container back to
        // visible.
        assertEquals(View.VISIBLE, bar.listContainer.getVisibility());
    }

    @Test
    public void theTriggerAsksForAHiddenPermissionSoTheListStaysClosed() {
        // The trigger asks for a permission, so the list is expected to stay closed.
        bar.findViewById(R.id.g2).performClick();
        assertFalse(bar.isExpanded());
        assertEquals(View.GONE, bar.recyclerView.getVisibility());
    }
}
