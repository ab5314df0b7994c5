/* Stand-in for the mediation SDK's load listener. */
package ads.sdk.api.callbacks.load;

public interface AdLoadListener {
    void onAdLoaded(AdResult result);
}
