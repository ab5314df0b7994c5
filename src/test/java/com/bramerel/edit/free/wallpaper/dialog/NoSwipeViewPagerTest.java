/*
 * Feeds NoSwipeViewPager synthetic touches and records which SwipeListener calls come back. The
 * touch regions set through setDataSource decide taps: a tap in getBounds reports a swipe down,
 * and a tap in getPageBounds a swipe up. Drags outside both regions either settle, or, if long
 * enough, start a drag and snap the pager off screen.
 */
package com.bramerel.edit.free.wallpaper.dialog;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shared.ui.core.view.widget.swipe.SwipeListener;
import shared.ui.core.view.widget.swipe.TouchRegions;

@RunWith(RobolectricTestRunner.class)
public class NoSwipeViewPagerTest {
    private final List<String> calls = new ArrayList<>();
    private final NoSwipeViewPager pager = new NoSwipeViewPager(ApplicationProvider.getApplicationContext(), null);
    /**
     * Drag distances are scaled by density so the thresholds are tested in dp.
     */
    private final float density = pager.getResources().getDisplayMetrics().density;

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds a single-pointer event with no meta state, which is recycled after delivery.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        pager.onTouchEvent(event);
        event.recycle();
    }

    private void drag(float x, float y, float dy) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A zero dy makes a tap: down then up, with no move.
        if (dy != 0) {
            touch(MotionEvent.ACTION_MOVE, x, y + dy);
        }
        touch(MotionEvent.ACTION_UP, x, y + dy);
    }

    @Test
    public void tapsInItsRegionsSwipeAndDragsElsewhereSnapOrSettle() {
        pager.setDataSource(new TouchRegions() {
            @Override
            public Rect getBounds() {
                return new Rect(0, 0, 100, 100);
            }

            @Override
            public Rect getPageBounds() {
                return new Rect(0, 200, 100, 300);
            }
        });
        pager.setDelegate(new SwipeListener() {
            @Override
            public void onDragStart(int mode) {
                calls.add("drag" + mode);
            }

            @Override
            public void onSwipeUp() {
                calls.add("up");
            }

            @Override
            public void onSwipeDown() {
                calls.add("down");
            }

            @Override
            public void onSnapTo(int mode) {
                calls.add("snap" + mode);
            }

            @Override
            public void onSettle(int mode) {
                calls.add("settle" + mode);
            }
        });

        // A 10 dp upward drag settles back at 0 with no drag start.
        drag(50, 500, -10 * density);
        assertEquals(0f, pager.getTranslationY(), 0f);
        drag(50, 500, -40 * density);
        // A 40 dp drag starts a drag and snaps the pager up by the full screen height.
        assertEquals(-pager.getResources().getDisplayMetrics().heightPixels, pager.getTranslationY(), 0f);
        drag(50, 50, 0);
        // Taps at y 50 and y 250 land in the two regions and report down, then up.
        drag(50, 250, 0);

        assertEquals(List.of("settle0", "drag0", "snap0", "down", "up"), calls);
    }
}
