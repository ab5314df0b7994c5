/*
 * Saves the last login type as an int in the private login_config preferences, and fills a text
 * view with the login agreement string.
 */
package app.common.core.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.bramerel.edit.free.CameraApp;
import com.myxjandroid.cameraorpcts.R;

/** How the user last logged in, and the agreement shown on the login page. */
public final class LoginConfig {
    private static final LoginConfig instance = new LoginConfig();

    public static LoginConfig getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        // Fetched again on each call through the global context, so callers need no context of
        // their own.
        return CameraApp.getGlobalContext().getSharedPreferences("login_config", Context.MODE_PRIVATE);
    }

    public void setLoginType(int type) {
        // apply writes the change in the background without waiting for it.
        prefs().edit().putInt("login_type", type).apply();
    }

    public int getLoginType() {
        // 0 when no type has been saved.
        return prefs().getInt("login_type", 0);
    }

    public void bindAgreement(Activity activity, TextView textView) {
        textView.setText(activity.getText(R.string.login_agreement));
    }
}
