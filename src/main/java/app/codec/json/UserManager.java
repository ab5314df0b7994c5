package app.codec.json;

import app.common.core.util.state.LoginState;
import base.common.json.BaseApplication;
import sdk.login.core.core.model.UserInfo;
import sdk.login.core.core.store.UserStore;

/** The logged-in user as the VIP module sees it: the login state and the stored user. */
public final class UserManager {
    public static final UserManager INSTANCE = new UserManager();

    public User getUser() {
        UserInfo info = UserStore.load(BaseApplication.getContext());
        return new User(LoginState.INSTANCE.isLogin, info != null ? info.userId : null);
    }

    public static final class User {
        private final boolean login;
        private final String userId;

        User(boolean login, String userId) {
            this.login = login;
            this.userId = userId;
        }

        public boolean isLogin() {
            return login;
        }

        public String getUserId() {
            return userId;
        }

        // The sign-in SDK keeps no token apart from the user's id: it is the session's token.
        public String getToken() {
            return userId;
        }
    }
}
