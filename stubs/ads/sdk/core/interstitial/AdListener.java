/* Stand-in for the mediation SDK's interstitial ad listener. */
package ads.sdk.core.interstitial;

public interface AdListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdImpression();

    void onAdLoaded(AdInfo ad);
}
