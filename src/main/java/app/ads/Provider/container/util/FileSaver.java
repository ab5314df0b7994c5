/*
 * Inserts one row into the external images table describing an existing JPEG file: its path, name,
 * size and rotation. The file itself is not read or copied; only its details are recorded.
 */
package app.ads.Provider.container.util;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/** Adds a saved picture to the gallery with its size and rotation. */
public final class FileSaver {
    private FileSaver() {
    }

    @SuppressWarnings("deprecation")
    public static void saveFile(File file, Context context, int height, int width, int degrees) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always JPEG, whatever the file holds.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        values.put(MediaStore.Images.Media.ORIENTATION, degrees);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
