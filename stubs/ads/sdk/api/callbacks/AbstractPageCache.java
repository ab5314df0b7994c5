/* Stand-in for the mediation SDK's ad callbacks. */
package ads.sdk.api.callbacks;

public interface AbstractPageCache {
    void onAdDismissed();

    void onAdClicked();

    void onAdImpression();

    void onAdFailedToLoad(AdError error);
}
