/*
 * Stand-in for the Pangle/GroMore ad SDK's native ad (the SDK is not served). No ad network is
 * reached here, so no ad is filled and these callbacks come only from a caller playing the SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);
    }

    interface ExpressRenderListener {
    }
}
