/* Stand-in for the carrier one-key login SDK: its callback. */
package app.common.core.core;

import sdk.login.core.core.model.UserInfo;

public interface OneKeyLoginCallback {
    void onStart();

    void onError(Integer code, String msg);

    void onSuccess(UserInfo info);
}
