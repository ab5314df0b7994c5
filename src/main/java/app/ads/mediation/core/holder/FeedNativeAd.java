/*
 * Adapts an SDK feed ad and its mediation manager to the app's NativeAd interface. Texts, images,
 * rendering and dislike dialogs come straight from the feed ad, while hasDislike and isExpress are
 * answered by the manager. The interaction listener is stored by setLabel and handed to the SDK
 * only inside registerViewForInteraction, so it must be set before that call to take effect.
 */
package app.ads.mediation.core.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;
import java.util.Optional;

import app.ads.mediation.core.R;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class FeedNativeAd implements NativeAd {

    public final TTFeedAd feedAd;
    public final MediationNativeManager nativeManager;
    /**
     * Null until setLabel runs; it is read only when views are registered.
     */
    public TTNativeAd.AdInteractionListener label;

    public FeedNativeAd(TTFeedAd feedAd, MediationNativeManager nativeManager) {
        this.feedAd = feedAd;
        this.nativeManager = nativeManager;
    }

    @Override
    public String getActionText() {
        return feedAd.getButtonText();
    }

    @Override
    public int getAdImageMode() {
        return feedAd.getImageMode();
    }

    @Override
    public String getDescription() {
        return feedAd.getDescription();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity context) {
        return feedAd.getDislikeDialog(context);
    }

    @Override
    public String getIconUrl() {


        // An ad without an icon yields null rather than throwing.
        final TTImage icon = feedAd.getIcon();
        return icon == null ? null : icon.getImageUrl();

    }

    // Maps the ad's images to their URLs and drops the empty ones; null when the ad has no list.
    @Override
    public List<String> getImageList() {
        // The sequence is lazy until toList runs. For images with URLs "" and "a", the mapper
        // yields both strings and the filter keeps only "a", which gives a one-element list.
        return Optional.ofNullable(feedAd.getImageList())
                .map(CollectionsKt::asSequence)
                .map(value -> SequencesKt.map(value, ImageUrlMapper.INSTANCE))
                .map(value -> SequencesKt.filterNot(value, EmptyUrlFilter.INSTANCE))
                .map(SequencesKt::toList)
                .orElse(null);

    }

    @Override
    public String getImageUrl() {
        // Takes the first surviving URL, and a null list gives null. When every URL was empty, the
        // list is empty and Kotlin's first throws NoSuchElementException.
        final List<String> value = getImageList();
        return value == null ? null : CollectionsKt.first(value);
    }

    @Override
    public int getInteractionType() {
        return feedAd.getInteractionType();
    }

    @Override
    public ComplianceInfo getNativeAdAppInfo() {
        return feedAd.getComplianceInfo();
    }

    @Override
    public String getSource() {
        return feedAd.getSource();
    }

    @Override
    public String getTitle() {
        return feedAd.getTitle();
    }

    @Override
    public boolean hasDislike() {
        return nativeManager.hasDislike();
    }

    @Override
    public void render() {
        feedAd.render();
    }

    @Override
    public void setDislikeCallback(Activity context, TTAdDislike.DislikeInteractionCallback callback) {
        feedAd.setDislikeCallback(context, callback);
    }

    public final void setLabel(TTNativeAd.AdInteractionListener label) {
        this.label = label;
    }

    @Override
    public void setVideoAdListener(TTFeedAd.VideoAdListener listener) {
        feedAd.setVideoAdListener(listener);
    }

    @Override
    public String getPlatformName(Context context) {
        // Returns a fixed string resource, not anything read from the ad.
        return context.getString(R.string.mediation_gromore_name_native);
    }

    public View getAdView() {
        return feedAd.getAdView();
    }

    @Override
    public boolean isExpress() {
        return nativeManager.isExpress();
    }

    public final void setExpressRenderListener(TTNativeAd.ExpressRenderListener listener) {
        feedAd.setExpressRenderListener(listener);
    }

    @Override
    public void registerViewForInteraction(Activity factor, ViewGroup container, List<? extends View> clickViews, List<? extends View> creativeViews, MediationViewBinder viewBinder) {
        // The casts change only the static list type, because both wildcards are bounded by View.
        // The fourth argument is passed as null, and the stored label becomes the interaction
        // listener.
        feedAd.registerViewForInteraction(factor, container, (List<View>) clickViews, (List<View>) creativeViews, null, label, viewBinder);
    }
}
