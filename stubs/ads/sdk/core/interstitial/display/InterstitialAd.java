/*
 * Stand-in for the mediation SDK's interstitial ad. There is no ad network here: no ad is filled,
 * so showing one draws nothing and calls no listener.
 */
package ads.sdk.core.interstitial.display;

import android.app.Activity;

import ads.sdk.core.interstitial.AdListener;

public class InterstitialAd {
    private AdListener listener;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
    }
}
