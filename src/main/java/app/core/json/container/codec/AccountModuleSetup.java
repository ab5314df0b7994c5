/*
 * Registers one account configuration with AccountModule when load is called. The configuration is
 * an anonymous AccountConfig whose getters answer the account module's questions. Fixed texts come
 * through StringDecoder, the unit id comes from AccountUnit, and several flags fall back to
 * AccountConfig.DefaultImpls. A login runs from startLogin to LoginActivity, whose result lands in
 * onLoginResult and, on success, refreshes AccountState. The application captured in load is
 * shared by hasApplication and isLoginType for as long as the registered object lives.
 */
package app.core.json.container.codec;

import android.app.Application;
import android.content.Context;

import androidx.annotation.ColorRes;

import com.bramerel.edit.free.CameraApp;

import com.myxjandroid.cameraorpcts.R;

import app.codec.json.AccountConfig;
import app.codec.json.ErrorLayer;
import app.codec.json.AccountModule;
import app.core.json.json.AccountUnit;
import app.core.json.container.StringDecoder;

import auth.appopen.LoginType;
import galbeBex.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountModuleSetup {
    public static final AccountModuleSetup INSTANCE = new AccountModuleSetup();

    /**
     * Builds and registers a fresh configuration object on every call.
     */
    public final void load() {
        // Captured once, so later getters use the application instance as it was when load ran.
        final Application application = CameraApp.Companion.instance();
        AccountModule.instance.register(new AccountConfig() {
            @Override
            public String getDomain() {
                return StringDecoder.decode("");
            }

            @Override
            public String getAppId() {
                return StringDecoder.decode("");
            }

            @Override
            public String getUnitId() {
                return AccountUnit.INSTANCE.getUnitId();
            }

            @Override
            public String getAppSecret() {
                return StringDecoder.decode("");
            }

            @Override
            @ColorRes
            public Integer getColorRes() {
                return AccountConfig.DefaultImpls.colorOf(this);
            }

            @Override
            public String getTitle() {
                return StringDecoder.decode("");
            }

            @Override
            public Integer getIconRes() {
                return R.drawable.aor;
            }

            @Override
            public String getSubtitle() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean hasApplication() {
                // Both the installed and ready checks start here: a null app info from the
                // captured application gives false.
                return adsettings.config.json.json.appopen.AppPackage.getAppInfo(application) != null;
            }

            @Override
            public boolean isReady() {
                // The && short-circuits, so the second lookup runs only when hasApplication is
                // true. That lookup uses the app's context rather than the captured application.
                // Ready needs the info to exist and to report not valid.
                boolean ready = hasApplication() && !adsettings.config.json.json.appopen.AppPackage.getAppInfo(CameraApp.Companion.getContext()).isValid();
                return ready;
            }

            @Override
            public String getMessage() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean isEnabled() {
                return AccountConfig.DefaultImpls.enabledOf(this);
            }

            @Override
            public boolean isTest() {
                // True exactly when the running build carries FLAG_DEBUGGABLE.
                return app.core.json.container.Util.BuildMode.isTestMode();
            }

            @Override
            public ErrorLayer getContainer() {
                return AccountConfig.DefaultImpls.containerOf(this);
            }

            @Override
            public void startLogin(Context context, String key, Function0<Unit> callback) {
                // LoginActivity receives, boxed, whether LoginType reports the context as
                // available, and it calls onLoginResult with its outcome.
                LoginActivity.startActivity(context, Boolean.valueOf(LoginType.INSTANCE.checkAvailable(context)), z -> onLoginResult(z));
                // The callback runs as soon as startActivity returns, not after the login result
                // arrives; a null callback is skipped.
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public String getSecretKey() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean isLoggedIn() {
                return AccountConfig.DefaultImpls.loggedInOf(this);
            }

            @Override
            public boolean isOpen() {
                return AccountConfig.DefaultImpls.openOf(this);
            }

            @Override
            public String getAppToken() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean isLoginType() {
                // True only when LoginType resolves the captured application to PHONE; any other
                // type, including null, gives false.
                return LoginType.INSTANCE.of(application) == LoginType.json.PHONE;
            }

            @Override
            public String getPublicKey() {
                return "";
            }

            @Override
            public String getLoginTag() {
                return "";
            }

            @Override
            public String getSalt() {
                return "";
            }

            @Override
            public String getRsaKey() {
                return "";
            }

            @Override
            public String getKeyAlias() {
                return "";
            }

            @Override
            public String getPrivateKey() {
                return "";
            }

            // Receives the result passed back by LoginActivity.
            private final void onLoginResult(boolean loggedIn) {
                // A false result leaves account state untouched; only a reported login refreshes
                // login state and equities through AccountState.
                if (loggedIn) {
                    AccountState.INSTANCE.refresh();
                }
            }
        });
    }
}
