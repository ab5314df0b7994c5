/*
 * Stand-in for the mediation SDK's page cache: an ad handed back is kept under its slot. Nothing
 * fills it here (no ad network), so it holds only what callers hand back.
 */
package ads.sdk.core.loader;

import java.util.HashMap;
import java.util.Map;

import ads.sdk.core.interstitial.display.InterstitialAd;

public final class AbstractPageCache {
    public static final Companion Companion = new Companion();

    private static final Map<String, InterstitialAd> ADS = new HashMap<>();

    public static final class Companion {
        public void load(String slot, InterstitialAd ad) {
            ADS.put(slot, ad);
        }
    }
}
