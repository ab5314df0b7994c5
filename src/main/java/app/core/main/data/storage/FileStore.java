package app.core.main.data.storage;

import android.content.Context;

import java.io.File;

/** Paths of new files in the app's files folder. */
public final class FileStore {
    private FileStore() {
    }

    public static String newFilePath(Context context, String suffix) {
        return new File(context.getFilesDir(), System.currentTimeMillis() + "_" + System.nanoTime() + suffix).getPath();
    }
}
