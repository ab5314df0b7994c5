package ad.view.dismiss;

import android.view.View;
import android.view.ViewGroup;

import ad.view.dismiss.callbacks.DismissCallback;
import ad.view.dismiss.callbacks.log.Logger;
import app.util.text.strings.StringPool;
import kotlin.jvm.internal.Intrinsics;

// Reports the dismissal once the ad view has been removed from its container.
public final class NativeAdRemover$11 implements ViewGroup.OnHierarchyChangeListener {
    public final ViewGroup $group;
    public final View $view;
    public final NativeAdRemover $remover;

    public NativeAdRemover$11(final ViewGroup $group, final View $view, final NativeAdRemover $remover) {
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
                Logger.INSTANCE.log(this.$remover.getTag(), NativeAdRemover.describe(this.$remover) + StringPool.get("") + this.$remover.getContent() + StringPool.get("") + this.$remover.getSuffix());
                final DismissCallback dismissCallback = this.$remover.getDismissCallback();
                if (dismissCallback != null) {
                    dismissCallback.onAdDismissed();
                }
            }
        }
    }
}
