package base.app.core;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/** The app's context for the VIP store. */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }
}
