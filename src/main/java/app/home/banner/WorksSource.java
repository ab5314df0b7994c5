/*
 * Serves the my-works page from one object, which fetches the home's controller through
 * PhotoEditModule's helper and returns the works folder's plain files as absolute paths, latest
 * save first.
 */
package app.home.banner;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.core.common.image.storage.BitmapStorage;

/** The my-works page's source: the home's controller and the images of the works folder. */
public final class WorksSource implements ControllerSource, WorksLoader {
    public static final Factory factory = new Factory();

    @Override
    public Object getController(Context context) {
        // The context is cast to FragmentActivity, so any other kind of context throws
        // ClassCastException.
        return app.banner.PhotoEditModule.Companion.getHelper().getController((FragmentActivity) context);
    }

    /** The works folder's files, newest first. */
    @Override
    public List<String> load(Context context) {
        // The filter keeps plain files and drops folders; listFiles returns null when the folder
        // is missing or can't be read, and that case yields an empty list.
        File[] files = BitmapStorage.worksDir(context).listFiles(File::isFile);
        List<String> paths = new ArrayList<>();
        if (files == null) {
            return paths;
        }
        // Comparing b before a sorts by modification time in descending order, so the latest save
        // comes first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    public static final class Factory {
        public WorksSource create() {
            return new WorksSource();
        }
    }
}
