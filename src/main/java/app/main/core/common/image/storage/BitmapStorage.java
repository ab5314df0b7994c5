package app.main.core.common.image.storage;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Keeps pictures in the app's own folders: the works folder, or the cache for a copy to share. */
public final class BitmapStorage {
    private BitmapStorage() {
    }

    /** The folder of the saved works that the my-works page lists. */
    public static File worksDir(Context context) {
        return new File(context.getFilesDir(), "works");
    }

    /** Writes the bitmap as a JPEG and returns its path, or "" when it could not be written. */
    public static String saveBitmap(Context context, Bitmap bitmap, boolean isShare) {
        File dir = isShare ? context.getCacheDir() : worksDir(context);
        dir.mkdirs();
        File file = null;
        try {
            file = File.createTempFile("work_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    return file.getAbsolutePath();
                }
            }
        } catch (IOException e) {
            // reported as ""
        }
        if (file != null) {
            file.delete();
        }
        return "";
    }
}
