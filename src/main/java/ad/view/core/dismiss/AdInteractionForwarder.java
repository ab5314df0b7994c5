/*
 * Relays native ad interaction callbacks from the SDK to the shared Tracker, the controller's
 * static report helpers and the controller's optional listener. Every callback reads placement,
 * slot id and source from the controller given at construction, so that controller must be
 * non-null.
 */
package ad.view.core.dismiss;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.view.core.event.AdEventListener;
import ad.view.core.event.track.Tracker;
import util.text.res.strings.TextResolver;

/**
 * Forwards native ad interaction callbacks to the tracker and the banner's listener.
 */
public final class AdInteractionForwarder implements TTNativeAd.AdInteractionListener {

    public final NativeAdController controller;

    public AdInteractionForwarder(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // The tracked message joins the callback description, slot id and source, separated by
        // resolved text.
        Tracker.INSTANCE.track(controller.getPlacement(),
                NativeAdController.describeCallback(controller) + TextResolver.getText("") + controller.getSlotId() +
                TextResolver.getText("") + controller.getSource());
        // The click is reported before the listener is checked, so it is recorded even when no
        // listener is attached.
        NativeAdController.reportClick(controller);
        AdEventListener listener = controller.getListener();
        // The listener is optional; when it is null, notification is skipped.
        if(listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Tracker.INSTANCE.track(controller.getPlacement(),
                NativeAdController.describeCallback(controller) + TextResolver.getText("") + controller.getSlotId() +
                TextResolver.getText("") + controller.getSource() + ".");
        NativeAdController.reportShow(controller);
        AdEventListener listener = controller.getListener();
        if(listener != null) {
            // An SDK show is passed on to the listener as an impression.
            listener.onAdImpression();
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        // Creative clicks are only tracked: unlike onAdClicked, there is no click report and no
        // listener call.
        Tracker.INSTANCE.track(controller.getPlacement(),
                NativeAdController.describeCallback(controller) + TextResolver.getText("") + controller.getSlotId() +
                TextResolver.getText("") + controller.getSource() + ".");
    }
}
