package app.functions.Callback2.Callback2.Callback2.lambdas;

import ads.sdk.core.loader.AbstractPageCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The interstitial shown on a tab switch. */
public final class TabInterstitial {
    private TabInterstitial() {
    }

    /**
     * Reports the slot's view, then asks the SDK for the slot's ad: loaded runs when one is there,
     * and the ad is shown if canShow allows (InterstitialShowAction), else onFailure hears why and the ad goes back.
     */
    public static void showInterstitial(String slot, Function0<Boolean> canShow, Function1<? super String, Unit> onFailure,
            Function0<Unit> loaded, Function0<Unit> impressed, Function0<Unit> dismissCallback,
            Function0<Unit> impressionCallback) {
        TabAdViewReport.INSTANCE.invoke(slot);
        AbstractPageCache.Companion.get(slot, new AdLoadedAction(loaded),
                new InterstitialShowAction(canShow, onFailure, slot, dismissCallback, impressionCallback), new AdImpressedAction(impressed));
    }
}
