/*
 * Saves a bitmap to the shared image collection as a JPEG at quality 95 under a time-stamped name,
 * returning true only once the bytes are written. Any failed step after the entry is created
 * removes that entry again.
 */
package app.core.common.support.media.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.bramerel.edit.free.CameraApp;

import java.io.IOException;
import java.io.OutputStream;

/** Saves a picture to the device's gallery as a JPEG; answers whether it was written. */
public final class BitmapSaver {
    private BitmapSaver() {
    }

    public static boolean saveBitmap(Bitmap bitmap) {
        ContentResolver resolver = CameraApp.getGlobalContext().getContentResolver();
        ContentValues values = new ContentValues();
        // Name uses the current time in milliseconds, for example work_12345.jpg at time 12345.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "work_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // No entry was created, so there is nothing to remove.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A null stream or a compress that returns false falls through to the delete below
            // instead of returning.
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                return true;
            }
        } catch (IOException | IllegalStateException e) {
            // a recycled bitmap or an unwritable entry: removed below
        }
        // Reached on every failure after insert, so no empty gallery entry is left behind.
        resolver.delete(uri, null, null);
        return false;
    }
}
