package ad.view.dismiss;

import android.view.View;
import android.view.ViewGroup;

import ad.view.core.dismiss.BannerController;
import ad.view.core.event.AdEventListener;
import ad.view.core.event.track.Tracker;
import app.util.text.strings.StringPool;
import kotlin.jvm.internal.Intrinsics;

// Reports the dismissal once the ad view has been removed from its container.
public final class AdViewRemovalListener implements ViewGroup.OnHierarchyChangeListener {
    public final ViewGroup $group;
    public final View $view;
    public final BannerController $remover;

    public AdViewRemovalListener(final ViewGroup $group, final View $view, final BannerController $remover) {
        this.$group = $group;
        this.$view = $view;
        this.$remover = $remover;
    }

    @Override
    public void onChildViewAdded(final View parent, final View child) {
    }

    @Override
    public void onChildViewRemoved(final View parent, final View child) {
        if (Intrinsics.areEqual(parent, this.$group)) {
            if (Intrinsics.areEqual(child, this.$view)) {
                Tracker.INSTANCE.track(this.$remover.getPlacement(), BannerController.describeCallback(this.$remover) + StringPool.get("") + this.$remover.getSlotId() + StringPool.get("") + this.$remover.getSource());
                final AdEventListener dismissCallback = this.$remover.getListener();
                if (dismissCallback != null) {
                    dismissCallback.onAdDismissed();
                }
            }
        }
    }
}
