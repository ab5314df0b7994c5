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

    public final BannerController bannerController;

    public AdInteractionForwarder(BannerController bannerController) {
        this.bannerController = bannerController;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Tracker.INSTANCE.track(bannerController.getPlacement(),
                BannerController.describeCallback(bannerController) + TextResolver.getText("") + bannerController.getSlotId() +
                TextResolver.getText("") + bannerController.getSource());
        BannerController.reportClick(bannerController);
        AdEventListener listener = bannerController.getListener();
        if(listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Tracker.INSTANCE.track(bannerController.getPlacement(),
                BannerController.describeCallback(bannerController) + TextResolver.getText("") + bannerController.getSlotId() +
                TextResolver.getText("") + bannerController.getSource() + ".");
        BannerController.reportShow(bannerController);
        AdEventListener listener = bannerController.getListener();
        if(listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Tracker.INSTANCE.track(bannerController.getPlacement(),
                BannerController.describeCallback(bannerController) + TextResolver.getText("") + bannerController.getSlotId() +
                TextResolver.getText("") + bannerController.getSource() + ".");
    }
}
