/*
 * Reads this app's own package record from the package manager and wraps it; isValid asks whether
 * the record carries a non-empty version name.
 */
package adsettings.config.json.json.appopen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** The installed app's own package record. */
public final class AppPackage {
    public final PackageInfo packageInfo;

    private AppPackage(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public static AppPackage getAppInfo(Context context) {
        try {
            return new AppPackage(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives null, so callers must check for null before calling isValid.
            return null;
        }
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(packageInfo.versionName);
    }
}
