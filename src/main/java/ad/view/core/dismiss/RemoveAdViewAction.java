/*
 * A one-argument callback that, given an ad holder, takes the native ad view out of its container
 * and then marks the holder as not showing. AdHolder.close runs it when it is set as the holder's
 * closeAction.
 */
package ad.view.core.dismiss;

import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ad.view.core.dismiss.holder.AdHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Removes the native ad view from its container and marks the holder as no longer showing.
 */
public final class RemoveAdViewAction
        extends Lambda
        implements Function1 {
    public final ViewGroup container;
    public final TTNativeAdView nativeAdView;

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts its argument to AdHolder, so any other type throws
        // ClassCastException.
        invoke((AdHolder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(AdHolder holder) {
        container.removeView(nativeAdView);
        holder.setShowing(false);
    }

    public RemoveAdViewAction(ViewGroup container, TTNativeAdView nativeAdView) {
        super(1);
        this.container = container;
        this.nativeAdView = nativeAdView;
    }
}
