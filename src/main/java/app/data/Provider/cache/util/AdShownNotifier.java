/*
 * Wraps a listener as a no-argument Kotlin function that tells it an ad was shown when invoked and
 * then returns Unit.
 */
package app.data.Provider.cache.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdShownNotifier extends Lambda
        implements Function0 {
    public final AdPreloadCache.AdListener listener;

    @Override
    public Object invoke() {
        notifyAdShown();
        return Unit.INSTANCE;
    }

    public final void notifyAdShown() {
        AdPreloadCache.AdListener adListener = listener;
        // A null listener makes invocation a no-op.
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    public AdShownNotifier(AdPreloadCache.AdListener adListener) {
        super(0);
        listener = adListener;
    }
}
