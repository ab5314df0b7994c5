/*
 * Tracks the foreground activity through lifecycle callbacks. onActivityResumed replaces the
 * reference, and onActivityDestroyed clears it only while it still points at the destroyed
 * activity; the other callbacks do nothing.
 */
package app.util.core.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity last resumed, the one in front; CameraApp registers it. */
public final class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    public static final ActivityHolder INSTANCE = new ActivityHolder();
    /**
     * Weak, so holding it does not stop an activity from being collected; current() returns null
     * before any resume, after a clear, or after collection.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityHolder() {
    }

    public static Activity current() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
