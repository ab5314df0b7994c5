package app.core.Provider.ads.listener;

import app.core.Provider.ads.listener.model.AdFormat;

/**
 * Static hooks named after AdLoader callbacks, taking the loader as an argument. Every body is
 * empty, so none calls the loader or reads the format.
 */
public final class NavigationContext {
    public static void onAdLoaded(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdFailedToLoad(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdOpened(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdClosed(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdImpression(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdClicked(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdDestroyed(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdSlotChanged(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdPreloaded(AdLoader adLoader) {

    }

    public static void onAdExpanded(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdCollapsed(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdStarted(AdLoader adLoader) {

    }

    public static void onAdStopped(AdLoader adLoader, AdFormat adFormat) {

    }

    public static void onAdPaused(AdLoader adLoader, AdFormat adFormat) {

    }

    /**
     * Only this hook takes an int id; onAdPreloaded and onAdStarted take no format.
     */
    public static void onAdResumed(AdLoader adLoader, int id, AdFormat adFormat) {

    }
}
