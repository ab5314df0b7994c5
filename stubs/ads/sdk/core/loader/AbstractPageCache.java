/*
 * Stand-in for the mediation SDK's page cache: an ad handed back is kept under its slot, and get
 * hands it out again. Nothing fills it here (no ad network), so it holds only what callers hand
 * back; with nothing kept a get is no fill, and the SDK shows nothing of its own (onShown).
 */
package ads.sdk.core.loader;

import java.util.HashMap;
import java.util.Map;

import ads.sdk.core.interstitial.AdInfo;
import ads.sdk.core.interstitial.display.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AbstractPageCache {
    public static final Companion Companion = new Companion();

    private static final Map<String, InterstitialAd> ADS = new HashMap<>();

    public static final class Companion {
        public void load(String slot, InterstitialAd ad) {
            ADS.put(slot, ad);
        }

        public void get(String slot, Function1<? super AdInfo, Unit> onLoaded,
                Function1<? super InterstitialAd, Unit> onAd, Function1<? super AdInfo, Unit> onShown) {
            InterstitialAd ad = ADS.remove(slot);
            if (ad != null) {
                onLoaded.invoke(new AdInfo());
                onAd.invoke(ad);
            }
        }
    }
}
