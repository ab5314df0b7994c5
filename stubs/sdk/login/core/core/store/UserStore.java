/* Stand-in for the sign-in SDK: keeps the logged-in user in shared preferences. */
package sdk.login.core.core.store;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.login.core.core.model.UserInfo;

public final class UserStore {
    private static final String PREFS = "sdk_login_user";
    private static final String KEY_USER_ID = "user_id";

    private UserStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, UserInfo user) {
        prefs(context).edit().putString(KEY_USER_ID, user.userId).apply();
    }

    public static UserInfo load(Context context) {
        String userId = prefs(context).getString(KEY_USER_ID, null);
        if (userId == null) {
            return null;
        }
        UserInfo user = new UserInfo();
        user.userId = userId;
        return user;
    }
}
