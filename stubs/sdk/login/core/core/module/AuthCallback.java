/* Stand-in for the sign-in SDK: the callback of a login step. */
package sdk.login.core.core.module;

import sdk.login.core.core.model.UserInfo;

public interface AuthCallback {
    void onPreLogin(int code);

    void onPrePrepare(int code);

    void onLoginSuccess(UserInfo info);

    void onLoginFailed(int code, String msg);

    void onPrepareFinish();
}
