/* Stand-in for the account SDK: the app's channel and version, read from its own package. */
package popup.env.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import popup.sdk.client.storage.ContextStore;

public final class AppContext {
    private AppContext() {
    }

    public static String getChannel() throws PackageManager.NameNotFoundException {
        Context context = ContextStore.get();
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return info.metaData == null ? null : info.metaData.getString("CHANNEL");
    }

    public static String getVersionName() {
        Context context = ContextStore.get();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
