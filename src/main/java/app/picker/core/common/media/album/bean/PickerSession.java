package app.picker.core.common.media.album.bean;

import android.net.Uri;
import android.provider.MediaStore;

/** What the picker reads: the media collection of its session (the device's images). */
public final class PickerSession {
    public static PickerSession current = new PickerSession(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    public final Uri collection;

    public PickerSession(Uri collection) {
        this.collection = collection;
    }
}
