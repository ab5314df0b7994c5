/*
 * Contract for a native ad whose texts, image URLs and flags fill the views before
 * registerViewForInteraction binds them. FeedNativeAd implements it over the SDK feed ad.
 */
package app.ads.mediation.core.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/** The app's native ad: what it shows and how it is bound to its views. */
public interface NativeAd {
    String getTitle();

    String getDescription();

    String getActionText();

    String getSource();

    String getIconUrl();

    /**
     * In FeedNativeAd this is the first entry of getImageList, and null only when that list itself
     * is null.
     */
    String getImageUrl();

    List<String> getImageList();

    int getAdImageMode();

    int getInteractionType();

    ComplianceInfo getNativeAdAppInfo();

    /**
     * Takes a Context because FeedNativeAd reads the name from a string resource.
     */
    String getPlatformName(Context context);

    boolean hasDislike();

    boolean isExpress();

    TTAdDislike getDislikeDialog(Activity context);

    void setDislikeCallback(Activity context, TTAdDislike.DislikeInteractionCallback callback);

    void setVideoAdListener(TTFeedAd.VideoAdListener listener);

    void render();

    void registerViewForInteraction(Activity activity, ViewGroup container, List<? extends View> clickViews,
            List<? extends View> creativeViews, MediationViewBinder viewBinder);
}
