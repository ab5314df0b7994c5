/*
 * Stand-in for the Pangle/GroMore ad SDK's feed ad: the members the app reads. The SDK fills no
 * ad here, so a feed ad comes only from a caller playing the SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public interface TTFeedAd extends TTNativeAd {
    interface VideoAdListener {
    }

    String getTitle();

    String getDescription();

    String getButtonText();

    String getSource();

    TTImage getIcon();

    List<TTImage> getImageList();

    int getImageMode();

    int getInteractionType();

    ComplianceInfo getComplianceInfo();

    TTAdDislike getDislikeDialog(Activity activity);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setVideoAdListener(VideoAdListener listener);

    void setExpressRenderListener(ExpressRenderListener listener);

    void render();

    View getAdView();

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
            MediationViewBinder viewBinder);
}
