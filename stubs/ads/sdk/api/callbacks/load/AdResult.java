/* Stand-in for the mediation SDK's load result (a type the SDK hands to the app). */
package ads.sdk.api.callbacks.load;

public class AdResult {
}
