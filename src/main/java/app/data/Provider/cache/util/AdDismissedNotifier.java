/*
 * Wraps a listener as a no-argument Kotlin function whose invocation reports that an ad was
 * dismissed and then returns Unit.
 */
package app.data.Provider.cache.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdDismissedNotifier extends Lambda
        implements Function0 {
    public final AdPreloadCache.AdListener listener;

    @Override
    public Object invoke() {
        notifyAdDismissed();
        return Unit.INSTANCE;
    }

    public final void notifyAdDismissed() {
        AdPreloadCache.AdListener adListener = listener;
        // The listener may be null, and then invoking this function does nothing.
        if (adListener != null) {
            adListener.onAdDismiss();
        }
    }

    public AdDismissedNotifier(AdPreloadCache.AdListener adListener) {
        super(0);
        listener = adListener;
    }
}
