/*
 * Static helpers that read the running app's version code, version name and debuggable flag
 * through the global context that CameraApp supplies, with the package lookups done by
 * AppInfoUtils.
 */
package AdSettings.app.build;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bramerel.edit.free.CameraApp;

import AdSettings.app.info.AppInfoUtils;

/** The running build's version and debug flag, from the app's package info. */
public final class AppVersion {
    private AppVersion() {
    }

    public static int getVersionCode() {
        return AppInfoUtils.getPackageInfo(CameraApp.getGlobalContext()).versionCode;
    }

    public static String getVersionName() {
        return AppInfoUtils.getVersionName(CameraApp.getGlobalContext());
    }

    public static boolean isDebuggable() {
        Context context = CameraApp.getGlobalContext();
        // FLAG_DEBUGGABLE is a single bit in the flags mask, so the AND is non-zero only when the
        // app is built debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
