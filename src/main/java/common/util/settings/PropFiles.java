package common.util.settings;

import com.bramerel.edit.free.CameraApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Reads the app's bundled .prop settings files (assets). */
public final class PropFiles {
    private PropFiles() {
    }

    /** The value of key in the asset file, or def when the file or the key is not there. */
    public static String loadProp(String file, String key, String def) {
        Properties properties = new Properties();
        try (InputStream input = CameraApp.getGlobalContext().getAssets().open(file)) {
            properties.load(input);
        } catch (IOException e) {
            return def;
        }
        return properties.getProperty(key, def);
    }
}
