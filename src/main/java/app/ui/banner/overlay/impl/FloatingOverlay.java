/*
 * Shows a floating layer's view as a child of an activity's content frame, placed by left and top
 * margins that are clamped to the screen. show() removes any earlier attachment, records the host
 * activity, attaches the view and registers lifecycle callbacks so the overlay hides itself when
 * that activity is destroyed; hide() reverses this. The attached flag guards attach and hide
 * against repeats, and host is shared state read by attach, measure, update and the callbacks.
 * show, hide, update and attach catch and print exceptions rather than throw them.
 */
package app.ui.banner.overlay.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.core.sdk.util.StringDecoder;
import app.core.Callback2.common.report.EventReporter;
import app.ui.banner.overlay.impl.listener.LayoutListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatingOverlay implements Overlay {
    public final FloatingLayer layer;
    /**
     * Lazy, so one LayoutParams is created on the first params() call and then reused; the margins
     * measure() sets on it are the ones addView and updateViewLayout receive.
     */
    public final Lazy params$delegate;
    public Activity host;
    /**
     * Lazy, so callbacks() returns the same instance each time, and the unregister in hide()
     * removes exactly what show() registered.
     */
    public final Lazy callbacks$delegate;
    /**
     * True from attach() until hide(); it makes repeated attach or hide calls return early.
     */
    public boolean attached;

    public FloatingOverlay(FloatingLayer layer) {
        super();
        this.layer = layer;
        params$delegate = LazyKt.lazy(ParamsFactory.INSTANCE);

        final class ListenerFactory extends Lambda<OverlayActivityCallbacks> implements Function0<OverlayActivityCallbacks> {

            @Override
            public final OverlayActivityCallbacks invoke() {
                return new OverlayActivityCallbacks(FloatingOverlay.this);
            }

            public ListenerFactory() {
                super(0);
            }
        }

        callbacks$delegate = LazyKt.lazy(new ListenerFactory());
    }

    @Override
    public void show(Activity activity) {
        try {
            if (layer.getView() == null) {
                // A null view throws here and is caught below, so show() then does nothing, not
                // even hide().
                throw new NullPointerException(StringDecoder.decode(""));
            }

            // Hiding first means a second show(), even for another activity, detaches from the old
            // host and unregisters before host is replaced.
            hide();
            // Must be set before attach(), because measure() reads the screen size from host and
            // attach() looks up its content frame.
            host = activity;
            attach();

            Application application = activity.getApplication();
            if (application != null) {
                // Registered on the Application, so the callbacks hear every activity;
                // OverlayActivityCallbacks filters for the host.
                application.registerActivityLifecycleCallbacks(callbacks());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hide() {
        try {
            if (!attached) {
                return;
            }

            attached = false;
            Activity activity = host;
            if (activity != null) {
                Application application = activity.getApplication();
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(callbacks());
                }
            }
            ViewGroup content = findContent(host);
            if (content != null) {
                content.removeView(layer.getView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update() {
        try {
            measure();
            ViewGroup content = findContent(host);
            if (content != null) {
                // Re-clamps and re-applies the margins. After hide() the view is no longer a child
                // of the content frame, so ViewGroup throws here, and the exception is caught and
                // printed.
                content.updateViewLayout(layer.getView(), params());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ViewGroup findContent(Activity activity) {
        // android.R.id.content is the frame that holds the activity's content view; a null
        // activity gives null.
        return activity != null ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
    }

    public static final void onClick(FloatingLayer layer, View view) {
        // The action is read at click time, so one set after attach() still applies; a null action
        // makes the click do nothing.
        Function1<View, Unit> action = layer.getAction();
        if (action != null) {
            action.invoke(view);
        }
    }

    public final OverlayActivityCallbacks callbacks() {
        return (OverlayActivityCallbacks) callbacks$delegate.getValue();
    }

    public final void attach() {
        try {
            if (attached) {
                return;
            }

            attached = true;
            measure();
            View view = layer.getView();
            ViewParent parent = null;
            // Detach the view from any previous parent before adding it again
            if ((view != null ? view.getParent() : null) != null) {
                View v = layer.getView();
                ViewGroup parentGroup = (ViewGroup) (v != null ? v.getParent() : parent);
                if (parentGroup != null) {
                    parentGroup.removeView(layer.getView());
                }
            }

            View view2 = layer.getView();
            if (view2 != null) {
                view2.setOnClickListener(x -> FloatingOverlay.onClick(layer, x));
            }

            // All optional arguments use their defaults
            EventReporter.report$default(StringDecoder.decode(""), null, null,
                    null, null, null, null,
                    null, null, null, null, null,
                    4094, null);

            ViewGroup content = findContent(host);
            if (content != null) {
                // Added with the shared LayoutParams whose margins measure() set just above.
                content.addView(layer.getView(), params());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final FrameLayout.LayoutParams params() {
        return (FrameLayout.LayoutParams) params$delegate.getValue();
    }

    public final void measure() {
        View view = layer.getView();
        if (view != null) {
            // UNSPECIFIED in both directions, so the measured size is what the view asks for,
            // whatever its parent.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        // Clamp the stored position so the view stays inside the screen
        int screenX = ((Number)layer.getParams().getX()).intValue() < 0 ? 0 : ((Number)layer.getParams().getX()).intValue() > this.screenWidth(host) - (layer.getView() != null ? layer.getView().getMeasuredWidth() : 0) ? this.screenWidth(this.host) - (layer.getView() != null ? layer.getView().getMeasuredWidth() : 0) : ((Number)layer.getParams().getX()).intValue();
        // Same clamp for y as for x: with a screen height of 1920 and a measured height of 200, y
        // = 1800 becomes 1720, y = -10 becomes 0 and y = 500 stays. Both bounds read the screen
        // size from host.
        int screenY = ((Number)layer.getParams().getY()).intValue() < 0 ? 0 : ((Number)layer.getParams().getY()).intValue() > this.screenHeight(host) - (layer.getView() != null ? layer.getView().getMeasuredHeight() : 0) ? this.screenHeight(this.host) - (layer.getView() != null ? layer.getView().getMeasuredHeight() : 0) : ((Number)layer.getParams().getY()).intValue();
        // The clamped values are written back to the layer, so its stored position matches what is
        // shown.
        layer.setPosition(screenX, screenY);
        // Only the left and top margins place the view; right and bottom stay zero.
        this.params().setMargins(screenX, screenY, 0, 0);

        LayoutListener onLayout = layer.getLayoutListener();
        if (onLayout != null) {
            // Called at the end of every measure(), so the listener hears of each attach and each
            // update.
            onLayout.onLayoutChanged(this);
        }
    }

    public final int screenWidth(Context context) {
        // Full display width in pixels, the same unit as the margins.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public final int screenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
}
