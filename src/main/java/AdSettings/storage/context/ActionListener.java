package AdSettings.storage.context;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

/** The context the settings are stored under: the app's. */
public final class ActionListener {
    private ActionListener() {
    }

    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }
}
