package app.core.Provider.ads.listener;

import app.core.Provider.ads.listener.model.AdFormat;

/**
 * Static hooks named after AdLifecycleListener callbacks, taking the loader as an argument. Every body is
 * empty, so none calls the loader or reads the format.
 */
public final class AdLifecycleHooks {
    public static void onAdLoaded(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdFailedToLoad(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdOpened(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdClosed(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdImpression(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdClicked(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdDestroyed(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdSlotChanged(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdPreloaded(AdLifecycleListener adLoader) {

    }

    public static void onAdExpanded(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdCollapsed(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdStarted(AdLifecycleListener adLoader) {

    }

    public static void onAdStopped(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    public static void onAdPaused(AdLifecycleListener adLoader, AdFormat adFormat) {

    }

    /**
     * Only this hook takes an int id; onAdPreloaded and onAdStarted take no format.
     */
    public static void onAdResumed(AdLifecycleListener adLoader, int id, AdFormat adFormat) {

    }
}
