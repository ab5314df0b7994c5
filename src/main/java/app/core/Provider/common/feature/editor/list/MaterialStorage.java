package app.core.Provider.common.feature.editor.list;

import com.bramerel.edit.free.CameraApp;

import java.io.File;

/** Where the editor's materials are kept: one folder each in the app's files. */
public final class MaterialStorage {
    public static final MaterialStorage instance = new MaterialStorage();

    public File resolveDir(String name) {
        return new File(CameraApp.getGlobalContext().getFilesDir(), name);
    }
}
