package base.support.common;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/** The app's context. */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }
}
