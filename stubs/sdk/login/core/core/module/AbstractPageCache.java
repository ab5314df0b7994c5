/*
 * Stand-in for the sign-in SDK's SMS login. There is no SMS gateway here: run() makes a
 * six-digit code and writes it to the log under the tag "SmsLogin" instead of texting it;
 * login() accepts only that code, then stores the new user.
 */
package sdk.login.core.core.module;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

import sdk.login.core.core.model.UserInfo;
import sdk.login.core.core.store.UserStore;
import sdk.login.core.core.support.AuthException;

public final class AbstractPageCache {
    public static final Companion Companion = new Companion();
    public static final int TYPE_SMS = 8;
    public static final int ERROR_NO_CODE = 1;
    public static final int ERROR_WRONG_CODE = 2;

    private final Activity activity;
    private final int type;
    private String sentCode;

    private AbstractPageCache(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void run(Bundle config, AuthCallback callback) {
        callback.onPrePrepare(type);
        sentCode = String.format(Locale.ROOT, "%06d", new SecureRandom().nextInt(1000000));
        Log.i("SmsLogin", sentCode);
        callback.onLoginSuccess(null);
        callback.onPrepareFinish();
    }

    public void login(String code, AuthCallback callback) {
        callback.onPreLogin(type);
        if (sentCode == null) {
            callback.onLoginFailed(ERROR_NO_CODE, "no code was sent");
        } else if (TextUtils.isEmpty(code) || !sentCode.equals(code.trim())) {
            callback.onLoginFailed(ERROR_WRONG_CODE, "wrong code");
        } else {
            UserInfo user = new UserInfo();
            user.userId = UUID.randomUUID().toString();
            UserStore.save(activity, user);
            callback.onLoginSuccess(user);
        }
    }

    public static final class Companion {
        public AbstractPageCache create(Activity activity, int type) throws AuthException {
            if (type != TYPE_SMS) {
                throw new AuthException("login type " + type + " is not served");
            }
            return new AbstractPageCache(activity, type);
        }
    }
}
