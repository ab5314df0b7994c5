/*
 * Callbacks a shown ad reports to its host: caching of its unit, impression, dismissal and click.
 */
package ads.callbacks;

import ads.callbacks.events.data.model.AdUnit;

/**
 * 广告事件回调
 */
public interface AdEventCallback {

    void cache(AdUnit adUnit);

    /**
     * 广告已经展示
     */
    void onAdImpression();

    /**
     * 广告已经被用户关闭
     */
    void onAdDismissed();

    /**
     * 广告已经被用户点击
     */
    void onAdClicked();

}
