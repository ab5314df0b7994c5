/*
 * Checks FloatingOverlay showing a FloatingLayer's view on an activity's content view, with its
 * position kept on screen. layer builds a view at least 40 by 30 whose click and layout callbacks
 * append to events, so their order can be checked. The tests cover clamping at both edges, update
 * applying a new position, hide, and removal when the host activity is destroyed.
 */
package app.ui.banner.overlay.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class FloatingOverlayTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up activity.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private final List<String> events = new ArrayList<>();

    private FloatingLayer layer(int x, int y) {
        View view = new View(activity);
        view.setMinimumWidth(40);
        view.setMinimumHeight(30);
        FloatingLayer layer = new FloatingLayer(view, x, y);
        layer.action = v -> {
            events.add("click");
            return Unit.INSTANCE;
        };
        layer.layoutListener = overlay -> events.add("layout");
        return layer;
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void showsClampedOnTheContentAndHideRemovesIt() {
        FloatingLayer layer = layer(-5, 12);
        FloatingOverlay overlay = new FloatingOverlay(layer);
        overlay.show(activity);

        assertSame(content(), layer.view.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layer.view.getLayoutParams();
        // The x of -5 is clamped to 0, while the y of 12 is in range and kept.
        assertEquals(0, params.leftMargin);
        assertEquals(12, params.topMargin);
        assertEquals(0, layer.params.x);
        layer.view.performClick();
        // Layout is reported while showing, before the click reaches the action.
        assertEquals(List.of("layout", "click"), events);

        overlay.hide();
        assertNull(layer.view.getParent());
    }

    @Test
    public void positionPastTheScreenEdgeIsPulledBackAndUpdated() {
        FloatingLayer layer = layer(100000, 100000);
        FloatingOverlay overlay = new FloatingOverlay(layer);
        overlay.show(activity);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Positions past the edge are pulled back by the view's 40 by 30 size, so the view stays
        // whole on screen.
        assertEquals(width - 40, layer.params.x);
        assertEquals(height - 30, layer.params.y);

        layer.setPosition(7, 9);
        overlay.update();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layer.view.getLayoutParams();
        // update copies the new in-range position into the margins unchanged.
        assertEquals(7, params.leftMargin);
        assertEquals(9, params.topMargin);
    }

    @Test
    public void destroyingTheHostHidesTheOverlay() {
        FloatingLayer layer = layer(10, 10);
        new FloatingOverlay(layer).show(activity);
        // Taking the activity to destroyed is expected to detach the view without any hide call.
        controller.pause().stop().destroy();
        assertNull(layer.view.getParent());
    }
}
