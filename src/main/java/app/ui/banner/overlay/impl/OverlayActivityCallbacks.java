/*
 * Lifecycle listener that the floating overlay registers on the Application in show() and
 * unregisters in hide(); only destruction is acted on, and every other callback is empty.
 */
package app.ui.banner.overlay.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The overlay's activity callbacks: when the activity it shows on is destroyed, the overlay hides. */
public final class OverlayActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final FloatingOverlay overlay;

    public OverlayActivityCallbacks(FloatingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Registered application-wide, so every activity's destruction arrives here; the identity
        // check against overlay.host hides only for the host, and hide() then unregisters this
        // listener.
        if (activity == overlay.host) {
            overlay.hide();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
