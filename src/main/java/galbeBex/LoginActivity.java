/*
 * Runs a sign-in page that tries one-key login as soon as it is created and otherwise offers
 * phone-plus-code sign-in and a WeChatLoginHelper sign-in, both gated on the agreement toggle. For
 * the phone flow, sendVerificationCode validates the number, starts a 60-second countdown and
 * calls submitPhoneLogin, which creates authService and runs it with the phone. loginWithCode
 * later hands the typed code to that same authService, so a code must be requested first. The
 * one-key, WeChatLoginHelper and code sign-ins refresh LoginState, open MainActivity and finish
 * this page, and onDestroy reports the final login state to the static callback set by
 * startActivity. All flows share one lazily created LoadingDialog through showLoadingDialog and
 * dismissDialog.
 */
package galbeBex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.bar.core.StatusBarHelper;
import app.common.core.core.LoginConfig;
import app.common.core.core.OneKeyLoginCallback;
import app.common.core.core.OneKeyLoginManager;
import app.common.core.module.LoadingDialog;
import app.common.core.util.StringDecoder;
import app.common.core.util.event.AppEventBus;
import app.common.core.util.state.LoginState;
import app.common.core.view.BaseActivity;
import app.helper.core.view.dialog.support.core.DialogUtils;
import app.ui.core.core.ToastUtils;
import sdk.login.core.core.model.UserInfo;
import sdk.login.core.core.module.AbstractPageCache;
import sdk.login.core.core.module.AuthCallback;
import sdk.login.core.core.store.UserStore;
import sdk.login.core.core.support.AuthException;
import sdk.login.core.module.WeChatLoginHelper;

public final class LoginActivity extends BaseActivity {

    /**
     * Intent extra key under which startActivity stores its oneKey flag.
     */
    public static final String EXTRA_ONE_KEY = "one_key";
    // Told whether a user is logged in when the page closes.
    public static Consumer<Boolean> resultCallback;

    public LoadingDialog loadingDialog;
    /**
     * Set only by toggleAgree; the code request, code login and WeChatLoginHelper login each
     * refuse to proceed with a toast while it is false.
     */
    public boolean agreeChecked;
    public boolean loading;
    /**
     * Created on the first WeChatLoginHelper login and reused afterwards; onDestroy releases it if
     * it exists.
     */
    public WeChatLoginHelper presenter;
    /**
     * Guards submitPhoneLogin against a second concurrent request; it is cleared by every outcome
     * of that request, including a failed service creation.
     */
    public boolean loggingIn;
    /**
     * Set by submitPhoneLogin and later used by loginWithCode, so it carries the session between
     * requesting a code and submitting it.
     */
    public AbstractPageCache authService;
    public TextView getCodeButton;
    public TextView loginButton;
    public EditText phoneInput;
    public EditText codeInput;
    /**
     * Counts down 60 seconds in 1-second steps after a code is requested, keeping the get-code
     * button disabled until onFinish restores it.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onFinish() {
            // Each view access is null-checked separately because the timer may fire before
            // initViews has assigned the button.
            TextView codeButton = LoginActivity.this.getCodeButton;
            if (codeButton != null) {
                codeButton.setText(StringDecoder.decode(""));
            }
            TextView codeButton2 = LoginActivity.this.getCodeButton;
            if (codeButton2 != null) {
                codeButton2.setEnabled(true);
            }
            TextView codeButton3 = LoginActivity.this.getCodeButton;
            if (codeButton3 != null) {
                codeButton3.setSelected(false);
            }
            LoginActivity.this.loading = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView codeButton = LoginActivity.this.getCodeButton;
            if (codeButton != null) {
                // Shows whole seconds left, rounded down by integer division: 59500 ms remaining
                // gives 59 and the first tick near 60000 ms gives 60.
                codeButton.setText(StringDecoder.decode("") + (millisUntilFinished / 1000) + StringDecoder.decode(""));
            }
        }
    };

    /**
     * Id-to-view cache used by findViewCached; only non-null lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        StringDecoder.decode("");
    }

    /**
     * Each call overwrites the static callback, so only the most recent caller is notified when
     * the page is destroyed.
     */
    public static void startActivity(Context context, boolean oneKey, Consumer<Boolean> callback) {
        resultCallback = callback;
        Intent intent = new Intent(context, LoginActivity.class).putExtra(EXTRA_ONE_KEY, oneKey);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.myxjandroid.cameraorpcts.R.layout.ae;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One-key login is attempted before the views are set up; its success path finishes this
        // page and opens MainActivity.
        checkOneKeyLogin();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch this destroyed page's views.
        countDownTimer.cancel();
        WeChatLoginHelper helper = this.presenter;
        if (helper != null) {
            helper.release();
        }
        if (resultCallback != null) {
            // Reports whether a user is logged in at the moment the page closes, then clears the
            // callback so it fires once per startActivity.
            resultCallback.accept(LoginState.INSTANCE.isLogin);
            resultCallback = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard whenever the page leaves the foreground.
        hideKeyboard();
    }

    public final void checkOneKeyLogin() {
        // When one-key login is unavailable nothing happens here and the manual phone and
        // WeChatLoginHelper options remain the only way in.
        if (OneKeyLoginManager.INSTANCE.isAvailable()) {
            OneKeyLoginManager.INSTANCE.login(this, new OneKeyLoginCallback() {
                @Override
                public void onStart() {
                    showLoadingDialog(LoginActivity.this, "");
                }

                @Override
                public void onError(Integer code, String msg) {
                    dismissDialog();
                }

                @Override
                public void onSuccess(UserInfo info) {
                    dismissDialog();
                    UserInfo savedUser = UserStore.load(LoginActivity.this);
                    // Login state and login type 1 are recorded only when a stored user with a
                    // non-empty id exists and the config singleton is present; MainActivity is
                    // opened in every success case.
                    if (savedUser != null
                            && !TextUtils.isEmpty(savedUser.userId)
                            && LoginConfig.getInstance() != null) {
                        LoginState.INSTANCE.update();
                        LoginConfig.getInstance().setLoginType(1);
                    }
                    MainActivity.Companion.start$default(MainActivity.Companion, LoginActivity.this, false, 2, null);
                    LoginActivity.this.finish();
                }
            });
        }
    }

    public final void submitPhoneLogin(String phone) {
        if (!loggingIn) {
            loggingIn = true;
            showLoadingDialog(this, "");
            try {
                // If creation throws, authService keeps whatever value it held before, so an
                // earlier session can still be used below.
                authService = AbstractPageCache.Companion.create(this, 8);
            } catch (AuthException e) {
                e.printStackTrace();
            }
            if (authService != null) {
                Bundle loginConfig = new Bundle();
                loginConfig.putString(StringDecoder.decode(""), phone);
                loginConfig.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                AbstractPageCache abstractPageCache = authService;
                if (abstractPageCache != null) {
                    // Success here only refreshes LoginState and enables the login button; the
                    // page stays open until the code is submitted through loginWithCode.
                    abstractPageCache.run(loginConfig, new AuthCallback() {

                        @Override
                        public void onPreLogin(int code) {

                        }

                        @Override
                        public void onPrePrepare(int code) {

                        }

                        @Override
                        public void onLoginSuccess(UserInfo info) {
                            LoginState.INSTANCE.update();
                            loggingIn = false;
                            dismissDialog();
                            enableLoginButton();
                        }

                        @Override
                        public void onLoginFailed(int code, String msg) {
                            loggingIn = false;
                            dismissDialog();
                            onLoginFinished();
                            // Codes 20002 and 40022 both reach the single toast after the switch,
                            // 40023 shows two toasts and returns, and any other code shows the
                            // default toast and returns.
                            if (code != 20002) {
                                switch (code) {
                                    case 40022:
                                        break;
                                    case 40023:
                                        ToastUtils.show(StringDecoder.decode(""));
                                        ToastUtils.show(StringDecoder.decode(""));
                                        return;
                                    default:
                                        ToastUtils.show(StringDecoder.decode(""));
                                        return;
                                }
                            }
                            ToastUtils.show(StringDecoder.decode(""));
                        }

                        @Override
                        public void onPrepareFinish() {
                            // Clearing the flag here as well means a preparation that finishes
                            // without success or failure still allows a new request.
                            loggingIn = false;
                        }
                    });
                }
            } else {
                // Creation failed and no earlier session exists, so the guard and dialog are reset
                // at once and the user can request again.
                loggingIn = false;
                dismissDialog();
            }
        }
    }

    public final void onLoginFinished() {}

    public final void dismissDialog() {
        DialogUtils.dismiss(loadingDialog);
        // Dropping the reference makes the next showLoadingDialog build a new dialog instead of
        // reusing a dismissed one.
        loadingDialog = null;
    }

    public final void initViews() {
        ((ImageView) findViewCached(R.id.back)).setOnClickListener(
                view -> finish());
        ((TextView) findViewCached(R.id.get_code)).setOnClickListener(
                view -> sendVerificationCode());
        ((ImageView) findViewCached(R.id.iv_agree)).setOnClickListener(
                view -> toggleAgree());
        phoneInput = (EditText) findViewCached(R.id.input_phone);
        loginButton = (TextView) findViewCached(R.id.login_btn);
        codeInput = (EditText) findViewCached(R.id.input_code);
        getCodeButton = (TextView) findViewCached(R.id.get_code);
        ((TextView) findViewCached(R.id.tv_we_chat_login)).setOnClickListener(
                view -> onWeChatLogin());
        TextView button = loginButton;
        if (button != null) {
            // Passes null to loginWithCode only when the code field or its text is missing; an
            // empty field is passed on as an empty string.
            button.setOnClickListener(view -> {
                EditText editText = codeInput;
                Editable editable;
                String code;
                if (editText != null && (editable = editText.getText()) != null) {
                    code = editable.toString();
                } else {
                    code = null;
                }
                loginWithCode(code);
            });
        }
        EditText editText = phoneInput;
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // The get-code button is enabled only while the phone field holds exactly 11
                    // characters; the selected state is set to the opposite of enabled.
                    boolean enable = charSequence != null && charSequence.length() == 11;
                    if (enable) {
                        TextView textView = LoginActivity.this.getCodeButton;
                        if (textView != null) {
                            textView.setSelected(false);
                        }
                        TextView textView2 = LoginActivity.this.getCodeButton;
                        if (textView2 != null) {
                            textView2.setEnabled(true);
                        }
                    } else {
                        TextView textView = LoginActivity.this.getCodeButton;
                        if (textView != null) {
                            textView.setSelected(true);
                        }
                        TextView textView2 = LoginActivity.this.getCodeButton;
                        if (textView2 != null) {
                            textView2.setEnabled(false);
                        }
                    }
                }
            });
        }
        // Sets the starting state to match an empty phone field, since the watcher runs only after
        // the text changes.
        TextView textView = getCodeButton;
        if (textView != null) {
            textView.setSelected(true);
        }
        TextView textView2 = getCodeButton;
        if (textView2 != null) {
            textView2.setEnabled(false);
        }

        if (LoginConfig.getInstance() != null) {
            LoginConfig.getInstance().bindAgreement(this, (TextView) findViewCached(R.id.tv_agree_content));
        }

        applyGradientText((TextView) findViewCached(R.id.tv_phone));
    }

    /**
     * Called only after the phone request succeeds, so the login button becomes usable once a code
     * has been sent.
     */
    public final void enableLoginButton() {
        TextView button = loginButton;
        if (button != null) {
            button.setSelected(true);
        }
        TextView button2 = loginButton;
        if (button2 != null) {
            button2.setEnabled(true);
        }
    }

    public final void hideKeyboard() {
        Object service = getSystemService(StringDecoder.decode(""));
        InputMethodManager imm = (InputMethodManager) service;
        View currentFocus = getCurrentFocus();
        // A null token is passed when no view has focus.
        imm.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
    }

    public final void showLoadingDialog(Activity activity, String message) {
        // Lazily creates one dialog per page; later calls reuse it and only update its message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.run(message);
        }
        DialogUtils.show(loadingDialog);
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.setDarkFont(true);
        statusBar.setStatusBarColor(com.bytedance.sdk.openadsdk.R.color.black);
        statusBar.apply();
    }

    public final void onWeChatLogin() {
        if (!agreeChecked) {
            ToastUtils.show(StringDecoder.decode(""));
            return;
        }
        // The WeChatLoginHelper login is attempted only if the package named by the decoded string
        // is installed; otherwise a toast is shown.
        if (!isPackageInstalled(StringDecoder.decode(""))) {
            ToastUtils.show(StringDecoder.decode(""));
            return;
        }
        if (presenter == null) {
            presenter = new WeChatLoginHelper(this);
        }
        WeChatLoginHelper helper = presenter;
        if (helper != null) {
            // The loading dialog is shown from onPrePrepare rather than here, so it appears only
            // once the helper starts preparing.
            helper.login(new AuthCallback() {
                @Override
                public void onLoginFailed(int code, String msg) {
                    dismissDialog();
                    ToastUtils.show(StringDecoder.decode(""));
                }

                @Override
                public void onPreLogin(int code) {

                }

                @Override
                public void onPrePrepare(int code) {
                    showLoadingDialog(LoginActivity.this, "");
                }

                @Override
                public void onLoginSuccess(UserInfo info) {
                    UserInfo user = OneKeyLoginManager.INSTANCE.getUserInfo();
                    if (user != null) {
                        user.userId.length();
                    }
                    LoginState.INSTANCE.update();
                    // Posts an event with code 10 so other parts of the app can react to the new
                    // login, the same event the code login posts.
                    AppEventBus.post(new AppEventBus.Event<>(10));
                    MainActivity.Companion.start$default(MainActivity.Companion, LoginActivity.this, false, 2, null);
                    dismissDialog();
                    ToastUtils.show(StringDecoder.decode(""));
                    LoginActivity.this.finish();
                }

                @Override
                public void onPrepareFinish() {
                }
            });
        }
    }

    public final boolean isPackageInstalled(String packageName) {
        // Empty or null names count as not installed; a name the package manager does not know
        // also returns false.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            return getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void toggleAgree() {
        // Flips the flag and swaps the checkbox icon to match, so the icon always reflects
        // agreeChecked.
        if (agreeChecked) {
            ((ImageView) findViewCached(R.id.iv_agree)).setImageResource(com.myxjandroid.cameraorpcts.R.drawable.an_);
            agreeChecked = false;
        } else {
            ((ImageView) findViewCached(R.id.iv_agree)).setImageResource(com.myxjandroid.cameraorpcts.R.drawable.an9);
            agreeChecked = true;
        }
    }

    public final void loginWithCode(String verificationCode) {
        if (!agreeChecked) {
            ToastUtils.show(StringDecoder.decode(""));
            return;
        }
        // An empty but non-null code is not rejected here and goes on to the service.
        if (verificationCode == null) {
            ToastUtils.show(StringDecoder.decode(""));
            return;
        }
        // Without a session from submitPhoneLogin nothing happens and no message is shown, so the
        // user must request a code first.
        if (authService != null) {
            showLoadingDialog(this, "");
            AbstractPageCache abstractPageCache = authService;
            abstractPageCache.login(verificationCode, new AuthCallback() {

                @Override
                public void onPrePrepare(int code) {

                }

                @Override
                public void onLoginSuccess(UserInfo info) {
                    ToastUtils.show(StringDecoder.decode(""));
                    dismissDialog();
                    EditText editText = phoneInput;
                    String phoneNumber = String.valueOf(editText != null ? editText.getText() : null).replace(" ", "");
                    // The masked number is built only for an 11-character phone: for example,
                    // characters 0–2 and 7–10 are kept around the decoded middle part.
                    if (phoneNumber.length() == 11) {
                        // Masked form of the phone number; not used further
                        String prefix = phoneNumber.substring(0, 3);
                        String middle = StringDecoder.decode("");
                        String suffix = phoneNumber.substring(7, 11);
                        String maskedPhone = prefix + middle + suffix;
                    }
                    LoginState.INSTANCE.update();
                    AppEventBus.post(new AppEventBus.Event<>(10));
                    MainActivity.Companion.start$default(MainActivity.Companion, LoginActivity.this, false, 2, null);
                    LoginActivity.this.finish();
                }

                @Override
                public void onPreLogin(int code) {
                }

                @Override
                public void onLoginFailed(int code, String msg) {
                    dismissDialog();
                    EditText editText = codeInput;
                    if (editText != null) {
                        // The code field is cleared on failure so the user can type a new code.
                        editText.setText("");
                    }
                    ToastUtils.show(StringDecoder.decode(""));
                }

                @Override
                public void onPrepareFinish() {
                }
            });
        }
    }

    public final void sendVerificationCode() {
        if (!agreeChecked) {
            ToastUtils.show(StringDecoder.decode(""));
            return;
        }
        EditText editText = phoneInput;
        // An empty field is ignored without a message; the first character is read only after this
        // non-empty check, so substring cannot fail.
        if (editText != null && editText.length() != 0) {
            String firstDigit = editText.getText().toString().substring(0, 1);
            // Under 11 characters shows one toast, exactly 11 goes on to the first-digit check,
            // and over 11 does nothing.
            if (editText.length() < 11) {
                ToastUtils.show(StringDecoder.decode(""));
            } else if (editText.length() == 11) {
                if (!firstDigit.equals(StringDecoder.decode(""))) {
                    ToastUtils.show(StringDecoder.decode(""));
                } else {
                    TextView textView = getCodeButton;
                    if (textView != null) {
                        textView.setSelected(true);
                    }
                    TextView textView2 = getCodeButton;
                    if (textView2 != null) {
                        textView2.setEnabled(false);
                    }
                    // The countdown starts before the request is sent and runs even if creating
                    // the auth service then fails.
                    countDownTimer.start();
                    submitPhoneLogin(editText.getText().toString().replace(" ", ""));
                }
            }
        }
    }

    public final void applyGradientText(TextView textView) {
        // The gradient runs horizontally from 0 to text size times character count, clamped beyond
        // that: a 48 px size with 5 characters spans 0 to 240 px.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, textView.getPaint().getTextSize() * ((float) textView.getText().length()), 0.0f,
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        // Redraws the view so the new shader is applied immediately.
        textView.invalidate();
    }

    // Looks up a view by id, caching the result
    public View findViewCached(int i) {
        View view = viewCache.get(i);
        if (view == null) {
            // A null result is not cached, so a missing view is looked up again on each later
            // call.
            view = findViewById(i);
            if (view != null) {
                viewCache.put(i, view);
            }
            return view;
        }
        return view;
    }
}
