/*
 * Holds one process-wide map from label strings to bitmaps; putting under a label already present
 * replaces its bitmap, and nothing here ever removes an entry.
 */
package app.studio.core.editor.common.cache;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** The layers' bitmaps kept by their labels. */
public final class LayerBitmapCache {
    private static final LayerBitmapCache instance = new LayerBitmapCache();
    public final Map<String, Bitmap> bitmaps = new HashMap<>();

    public static LayerBitmapCache getInstance() {
        return instance;
    }

    public void put(String label, Bitmap bitmap) {
        bitmaps.put(label, bitmap);
    }
}
