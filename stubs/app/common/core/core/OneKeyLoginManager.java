/*
 * Stand-in for the carrier one-key login SDK. One-key login reads the phone number from the
 * carrier over a SIM's mobile data; this machine has neither, so it is never available.
 */
package app.common.core.core;

import android.app.Activity;

import sdk.login.core.core.model.UserInfo;

public final class OneKeyLoginManager {
    public static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    public static final int ERROR_NO_CARRIER = -1;

    public boolean isAvailable() {
        return false;
    }

    public void login(Activity activity, OneKeyLoginCallback callback) {
        callback.onStart();
        callback.onError(ERROR_NO_CARRIER, "no carrier network for one-key login");
    }

    public UserInfo getUserInfo() {
        return null;
    }
}
