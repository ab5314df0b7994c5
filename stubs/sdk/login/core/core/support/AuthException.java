/* Stand-in for the sign-in SDK: a login method it cannot create. */
package sdk.login.core.core.support;

public final class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
