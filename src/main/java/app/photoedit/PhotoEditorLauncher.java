/*
 * Opens a photo editor for the first picked path, and can be passed between Android components as
 * a Parcelable that carries only its delegate string.
 */
package app.photoedit;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.picker.callback.EditorLauncher;
import com.music.MusicPhotoEditActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhotoEditorLauncher implements EditorLauncher, Parcelable {
    public static final Parcelable.Creator<PhotoEditorLauncher> CREATOR = new Creator();
    public final String delegate;

    public PhotoEditorLauncher(String delegate) {
        this.delegate = delegate;
    }

    @Override
    public void launchEditor(Context context, List<String> paths, int requestCode, boolean isCompress) {
        // getOrNull yields null on an empty list, so an empty selection returns without launching;
        // paths after the first, requestCode and isCompress are ignored.
        String path = CollectionsKt.getOrNull(paths, 0);
        if (path == null) return;
        MusicPhotoEditActivity.launcher.launch(context, path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The delegate string is the only field written, and createFromParcel reads it back in the
        // same order.
        dest.writeString(delegate);
    }

    public static final class Creator implements Parcelable.Creator<PhotoEditorLauncher> {
        @Override
        public final PhotoEditorLauncher createFromParcel(Parcel source) {
            return new PhotoEditorLauncher(source.readString());
        }

        @Override
        public final PhotoEditorLauncher[] newArray(int size) {
            return new PhotoEditorLauncher[size];
        }
    }
}
