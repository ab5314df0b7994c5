/*
 * Static no-op methods, one per AdLifecycleListener callback name, for callers that want to report
 * an event without a listener reacting. The parameter lists do not always match the interface, and
 * onAdRefreshed, onAdReady and onAdCompleted have no hook here.
 */
package app.core.Provider.ads.listener;

import app.core.Provider.ads.listener.model.AdFormat;

/**
 * Static hooks named after AdLifecycleListener callbacks, taking the listener as an argument. Every body is
 * empty, so none calls the listener or reads the format.
 */
public final class AdLifecycleHooks {
    public static void onAdLoaded(AdLifecycleListener listener, AdFormat adFormat) {

    }

    public static void onAdFailedToLoad(AdLifecycleListener listener, AdFormat adFormat) {

    }

    public static void onAdOpened(AdLifecycleListener listener, AdFormat adFormat) {

    }

    public static void onAdClosed(AdLifecycleListener listener, AdFormat adFormat) {

    }

    public static void onAdImpression(AdLifecycleListener listener, AdFormat adFormat) {

    }

    public static void onAdClicked(AdLifecycleListener listener, AdFormat adFormat) {

    }

    /**
     * The listener's onAdDestroyed takes no arguments, so this adFormat has no counterpart there.
     */
    public static void onAdDestroyed(AdLifecycleListener listener, AdFormat adFormat) {

    }

    /**
     * The listener's onAdSlotChanged also takes an int id, which this hook does not accept.
     */
    public static void onAdSlotChanged(AdLifecycleListener listener, AdFormat adFormat) {

    }

    /**
     * Takes no AdFormat, although the listener's onAdPreloaded accepts a nullable one.
     */
    public static void onAdPreloaded(AdLifecycleListener listener) {

    }

    public static void onAdExpanded(AdLifecycleListener listener, AdFormat adFormat) {

    }

    public static void onAdCollapsed(AdLifecycleListener listener, AdFormat adFormat) {

    }

    /**
     * Takes no AdFormat, although the listener's onAdStarted requires a non-null one.
     */
    public static void onAdStarted(AdLifecycleListener listener) {

    }

    public static void onAdStopped(AdLifecycleListener listener, AdFormat adFormat) {

    }

    public static void onAdPaused(AdLifecycleListener listener, AdFormat adFormat) {

    }

    /**
     * The int id here has no counterpart in the listener's onAdResumed, which takes only the
     * format.
     */
    public static void onAdResumed(AdLifecycleListener listener, int id, AdFormat adFormat) {

    }
}
