package ad.view.core.dismiss;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ad.view.core.dismiss.holder.AdHolder;
import ad.view.core.event.AdEventListener;
import ad.view.core.event.track.Tracker;
import ad.view.dismiss.AdViewRemovalListener;
import app.ads.mediation.core.holder.FeedNativeAd;

/**
 * Shows a native ad view in a container and closes it: its interactions reach the listener
 * (AdInteractionForwarder), and its removal from the container is told as a dismissal.
 */
public class NativeAdController {
    // A container keeps one hierarchy listener: the one set here tells each ad shown in it of its removal.
    private static final Map<ViewGroup, WeakReference<Removers>> REMOVERS = new WeakHashMap<>();

    private static final class Removers extends ArrayList<AdViewRemovalListener>
            implements ViewGroup.OnHierarchyChangeListener {
        @Override
        public void onChildViewAdded(View parent, View child) {
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            for (AdViewRemovalListener remover : new ArrayList<>(this)) {
                remover.onChildViewRemoved(parent, child);
            }
            removeIf(remover -> remover.$view == child);
        }
    }

    public final String placement;
    public final String slotId;
    public final String source;
    public final AdEventListener listener;

    public NativeAdController(String placement, String slotId, String source, AdEventListener listener) {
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

    public static String describeCallback(NativeAdController controller) {
        return String.valueOf(controller.listener);
    }

    public static void reportClick(NativeAdController controller) {
        Tracker.INSTANCE.track(controller.placement, "click " + controller.slotId);
    }

    public static void reportShow(NativeAdController controller) {
        Tracker.INSTANCE.track(controller.placement, "show " + controller.slotId);
    }

    /** Registers the ad's views with the SDK, which tells this banner's forwarder of their clicks and shows. */
    public void register(Activity activity, FeedNativeAd ad, ViewGroup container, List<? extends View> clickViews,
            List<? extends View> creativeViews, MediationViewBinder binder) {
        ad.setLabel(new AdInteractionForwarder(this));
        ad.registerViewForInteraction(activity, container, clickViews, creativeViews, binder);
    }

    /** Puts the ad view in the container; the holder's close takes it out again. */
    public void show(ViewGroup container, TTNativeAdView adView, AdHolder holder) {
        WeakReference<Removers> kept = REMOVERS.get(container);
        Removers removers = kept == null ? null : kept.get();
        if (removers == null) {
            removers = new Removers();
            REMOVERS.put(container, new WeakReference<>(removers));
            container.setOnHierarchyChangeListener(removers);
        }
        removers.add(new AdViewRemovalListener(container, adView, this));
        container.addView(adView);
        holder.setShowing(true);
        holder.closeAction = new RemoveAdViewAction(container, adView);
    }
}
