/*
 * Opens a bundled asset by name through the application's AssetManager; the caller must close the
 * returned stream.
 */
package core.assets.Provider;

import com.bramerel.edit.free.CameraApp;

import java.io.IOException;
import java.io.InputStream;

/** Opens the app's bundled files (assets). */
public final class Assets {
    public static final Assets instance = new Assets();

    public InputStream open(String name) throws IOException {
        return CameraApp.getGlobalContext().getAssets().open(name);
    }
}
