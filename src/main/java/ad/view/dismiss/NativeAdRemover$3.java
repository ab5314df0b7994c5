/*
 * Works as a Function1 taking a Dismissible: its invoke delegates to removeAdView, which pulls the
 * stored ad view from the stored group and writes false to the item's dismissed flag.
 */
package ad.view.dismiss;

import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ad.view.dismiss.dismiss.model.Dismissible;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Detaches the native ad view from its container and clears the dismissed flag.
public final class NativeAdRemover$3 extends Lambda implements Function1 {
    public final ViewGroup $group;
    public final TTNativeAdView $view;

    public NativeAdRemover$3(final ViewGroup $group, final TTNativeAdView $view) {
        super(1);
        this.$group = $group;
        this.$view = $view;
    }

    @Override
    public Object invoke(Object p0) {
        // The cast means only Dismissible arguments reach removeAdView; anything else throws
        // before the view is removed.
        this.removeAdView((Dismissible) p0);
        return Unit.INSTANCE;
    }

    public final void removeAdView(final Dismissible its) {
        this.$group.removeView(this.$view);
        its.setDismissed(false);
    }
}
