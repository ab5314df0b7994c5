package app.common.core.util.state;

import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import sdk.login.core.core.model.UserInfo;
import sdk.login.core.core.store.UserStore;

/** Whether a user is logged in, read again from the stored user on each update. */
public final class LoginState {
    public static final LoginState INSTANCE = new LoginState();
    public boolean isLogin;

    public void update() {
        UserInfo user = UserStore.load(CameraApp.getGlobalContext());
        isLogin = user != null && !TextUtils.isEmpty(user.userId);
    }
}
