/* Stand-in for the sign-in SDK: the user it logs in. */
package sdk.login.core.core.model;

public final class UserInfo {
    public String userId;
}
