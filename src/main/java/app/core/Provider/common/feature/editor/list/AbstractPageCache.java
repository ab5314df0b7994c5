package app.core.Provider.common.feature.editor.list;

import com.bramerel.edit.free.CameraApp;

import java.io.File;

/** Where the editor's materials are kept: one folder each in the app's files. */
public final class AbstractPageCache {
    public static final AbstractPageCache instance = new AbstractPageCache();

    public File resolveDir(String name) {
        return new File(CameraApp.getGlobalContext().getFilesDir(), name);
    }
}
