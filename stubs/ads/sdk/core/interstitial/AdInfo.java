/* Stand-in for the mediation SDK's interstitial ad info (a type the app hands on). */
package ads.sdk.core.interstitial;

public class AdInfo {
}
