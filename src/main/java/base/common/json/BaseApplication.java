package base.common.json;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/** The app's context for the VIP module. */
public final class BaseApplication {
    private BaseApplication() {
    }

    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }
}
