package auth.appopen;

import android.content.Context;

import app.common.core.core.LoginConfig;
import app.common.core.core.OneKeyLoginManager;

/** How the user logs in: the type LoginConfig stored, and whether one-key login can be offered. */
public final class LoginType {
    public static final LoginType INSTANCE = new LoginType();

    public enum json {
        PHONE,
        ONE_KEY
    }

    public boolean checkAvailable(Context context) {
        return OneKeyLoginManager.INSTANCE.isAvailable();
    }

    public json of(Context context) {
        return json.values()[LoginConfig.getInstance().getLoginType()];
    }
}
