/* Stand-in for the mediation SDK's load error (a type the SDK hands to the app). */
package ads.sdk.api.callbacks;

public class AdError {
}
