/*
 * Declares the settings and hooks the account module reads from the app: service keys, display
 * resources, state flags, an ErrorLayer container and a way to start login. DefaultImpls supplies
 * fallbacks for five of these, which an implementation can delegate to.
 */
package app.codec.json;

import android.content.Context;

import app.common.core.util.state.LoginState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the app tells the account module: its keys, look and how to log a user in. */
public interface AccountConfig {
    String getDomain();

    String getAppId();

    String getUnitId();

    String getAppSecret();

    /**
     * Boxed, so null stands for no colour; the colorOf default returns null.
     */
    Integer getColorRes();

    String getTitle();

    Integer getIconRes();

    String getSubtitle();

    boolean hasApplication();

    boolean isReady();

    String getMessage();

    boolean isEnabled();

    boolean isTest();

    ErrorLayer getContainer();

    /**
     * Starts the login flow for the given key and calls back through a no-argument function.
     */
    void startLogin(Context context, String key, Function0<Unit> callback);

    String getSecretKey();

    boolean isLoggedIn();

    boolean isOpen();

    String getAppToken();

    boolean isLoginType();

    String getPublicKey();

    String getLoginTag();

    String getSalt();

    String getRsaKey();

    String getKeyAlias();

    String getPrivateKey();

    /** The defaults of a configuration. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Integer colorOf(AccountConfig config) {
            return null;
        }

        public static boolean enabledOf(AccountConfig config) {
            return true;
        }

        public static ErrorLayer containerOf(AccountConfig config) {
            return null;
        }

        /**
         * Unlike the other defaults, this reads the shared LoginState flag on each call, so it
         * reflects later logins and logouts.
         */
        public static boolean loggedInOf(AccountConfig config) {
            return LoginState.INSTANCE.isLogin;
        }

        public static boolean openOf(AccountConfig config) {
            return false;
        }
    }
}
