package app.core.json.container;

import android.content.pm.ApplicationInfo;

import com.bramerel.edit.free.CameraApp;

public final class Util {
    public static final class BuildMode {
        /** A debuggable build talks to the account service's test setup. */
        public static boolean isTestMode() {
            return (CameraApp.getGlobalContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
