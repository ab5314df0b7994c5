/*
 * Watches a container's children and acts only when the one captured view leaves the one captured
 * group. It then logs a line for the controller's placement, built from the controller's callback
 * description, slot id and source. It also tells the controller's listener, if there is one, that
 * the ad was dismissed. Additions are ignored.
 */
package ad.view.dismiss;

import android.view.View;
import android.view.ViewGroup;

import ad.view.core.dismiss.NativeAdController;
import ad.view.core.event.AdEventListener;
import ad.view.core.event.track.Tracker;
import app.util.text.strings.StringPool;
import kotlin.jvm.internal.Intrinsics;

// Reports the dismissal once the ad view has been removed from its container.
public final class AdViewRemovalListener implements ViewGroup.OnHierarchyChangeListener {
    public final ViewGroup $group;
    public final View $view;
    public final NativeAdController $controller;

    public AdViewRemovalListener(final ViewGroup $group, final View $view, final NativeAdController $controller) {
        this.$group = $group;
        this.$view = $view;
        this.$controller = $controller;
    }

    @Override
    public void onChildViewAdded(final View parent, final View child) {
    }

    @Override
    public void onChildViewRemoved(final View parent, final View child) {
        // Both checks use equality, so removals from other groups, or of other children, pass
        // through silently.
        if (Intrinsics.areEqual(parent, this.$group)) {
            if (Intrinsics.areEqual(child, this.$view)) {
                Tracker.INSTANCE.track(this.$controller.getPlacement(), NativeAdController.describeCallback(this.$controller) + StringPool.get("") + this.$controller.getSlotId() + StringPool.get("") + this.$controller.getSource());
                final AdEventListener dismissCallback = this.$controller.getListener();
                if (dismissCallback != null) {
                    dismissCallback.onAdDismissed();
                }
            }
        }
    }
}
