package core.assets.Provider;

import com.bramerel.edit.free.CameraApp;

import java.io.IOException;
import java.io.InputStream;

/** Opens the app's bundled files (assets). */
public final class AdContainer {
    public static final AdContainer instance = new AdContainer();

    public InputStream open(String name) throws IOException {
        return CameraApp.getGlobalContext().getAssets().open(name);
    }
}
