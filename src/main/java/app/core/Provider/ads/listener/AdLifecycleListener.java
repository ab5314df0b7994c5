/*
 * Declares eighteen ad event callbacks. Most take a non-null AdFormat. Slot changes add an int id,
 * preloading may pass null, and destruction and completion carry no data.
 */
package app.core.Provider.ads.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Provider.ads.listener.model.AdFormat;

public interface AdLifecycleListener {
    void onAdLoaded(@NonNull AdFormat adFormat);
    void onAdFailedToLoad(@NonNull AdFormat adFormat);
    void onAdOpened(@NonNull AdFormat adFormat);
    void onAdClosed(@NonNull AdFormat adFormat);
    void onAdImpression(@NonNull AdFormat adFormat);
    void onAdClicked(@NonNull AdFormat adFormat);
    /**
     * Without a format argument, an implementation cannot tell from this call which format was
     * destroyed.
     */
    void onAdDestroyed();
    /**
     * adFormat may be null here, so implementations must check it before use.
     */
    void onAdSlotChanged(int id, @Nullable AdFormat adFormat);
    void onAdPreloaded(@Nullable AdFormat adFormat);
    void onAdExpanded(@NonNull AdFormat adFormat);
    void onAdCollapsed(@NonNull AdFormat adFormat);
    void onAdRefreshed(@NonNull AdFormat adFormat);
    void onAdReady(@NonNull AdFormat adFormat);
    void onAdStarted(@NonNull AdFormat adFormat);
    void onAdStopped(@NonNull AdFormat adFormat);
    void onAdPaused(@NonNull AdFormat adFormat);
    void onAdResumed(@NonNull AdFormat adFormat);
    void onAdCompleted();

}
