package app.core.media.picker.callback;

import android.content.Context;

import java.util.List;

/** Opens the editor with picked pictures. */
public interface EditorLauncher {
    void launchEditor(Context context, List<String> paths, int requestCode, boolean isCompress);
}
