/* Stand-in for the account SDK: the token hook; the app adds nothing to it. */
package popup.sdk.client.core.callback;

public interface TokenCallback {
}
