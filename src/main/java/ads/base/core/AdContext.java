package ads.base.core;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/** The application context for the ad code. */
public final class AdContext {
    private AdContext() {
    }

    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }
}
