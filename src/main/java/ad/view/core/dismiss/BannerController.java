package ad.view.core.dismiss;

import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ad.view.core.dismiss.holder.AdHolder;
import ad.view.core.event.AdEventListener;
import ad.view.core.event.track.Tracker;
import ad.view.dismiss.NativeAdRemover$11;

/**
 * Shows a native ad view in a container and closes it: its interactions reach the listener
 * (AdInteractionForwarder), and its removal from the container is told as a dismissal.
 */
public class BannerController {
    public final String placement;
    public final String slotId;
    public final String source;
    public final AdEventListener listener;

    public BannerController(String placement, String slotId, String source, AdEventListener listener) {
        this.placement = placement;
        this.slotId = slotId;
        this.source = source;
        this.listener = listener;
    }

    public String getPlacement() {
        return placement;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSource() {
        return source;
    }

    public AdEventListener getListener() {
        return listener;
    }

    public static String describeCallback(BannerController controller) {
        return String.valueOf(controller.listener);
    }

    public static void reportClick(BannerController controller) {
        Tracker.INSTANCE.track(controller.placement, "click " + controller.slotId);
    }

    public static void reportShow(BannerController controller) {
        Tracker.INSTANCE.track(controller.placement, "show " + controller.slotId);
    }

    /** Puts the ad view in the container; the holder's close takes it out again. */
    public void show(ViewGroup container, TTNativeAdView adView, AdHolder holder) {
        container.setOnHierarchyChangeListener(new NativeAdRemover$11(container, adView, this));
        container.addView(adView);
        holder.setShowing(true);
        holder.closeAction = new RemoveAdViewAction5(container, adView);
    }
}
