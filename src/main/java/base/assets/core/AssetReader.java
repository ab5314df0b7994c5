package base.assets.core;

import java.io.IOException;
import java.io.InputStream;

import base.app.core.AppContext;

/** Opens the app's assets. */
public final class AssetReader {
    public static final AssetReader INSTANCE = new AssetReader();

    /** The asset's stream, or null when there is none by that name. */
    public InputStream open(String fileName) {
        try {
            return AppContext.getContext().getAssets().open(fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
