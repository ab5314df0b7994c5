package app.ads.Provider.container.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.bramerel.edit.free.CameraApp;
import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.Set;

/**
 * The ops pages' state, kept by the ops module in prefs "ops": the dialog style, whether the page
 * under a key has shown its ads ("KEY_shown" > 0), the ads still pending there ("KEY_pending" > 0)
 * and the dialogs' ads ("dialogs"). The version is the app's.
 */
public final class OpsPrefs {
    public static final String PREFS = "ops";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static Context context() {
            return CameraApp.getGlobalContext();
        }

        public void setStyle(int style) {
            CommonSharedPrefs.putInt(PREFS, context(), "style", style);
        }

        public boolean isShown(String key) {
            return CommonSharedPrefs.getInt(PREFS, context(), key + "_shown", 0) > 0;
        }

        public Set<String> getDialogs(Activity activity) {
            return CommonSharedPrefs.getStringSet(PREFS, activity, "dialogs");
        }

        public boolean isPending(Activity activity, String key) {
            return CommonSharedPrefs.getInt(PREFS, activity, key + "_pending", 0) > 0;
        }

        @SuppressWarnings("deprecation")
        public int getVersion() {
            try {
                return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
    }
}
