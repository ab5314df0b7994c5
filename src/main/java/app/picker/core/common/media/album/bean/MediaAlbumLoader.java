/*
 * Runs one content-resolver query over the session's collection and turns each row into a
 * MediaInfoBean, collected in per-album lists.
 */
package app.picker.core.common.media.album.bean;

import android.database.Cursor;
import android.provider.MediaStore;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the session's media collection and groups the pictures by album, newest first. */
public final class MediaAlbumLoader {
    public static final MediaAlbumLoader INSTANCE = new MediaAlbumLoader();

    private MediaAlbumLoader() {
    }

    public Map<String, List<MediaInfoBean>> loadAlbums(PickerSession session) {
        Map<String, List<MediaInfoBean>> albums = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = CameraApp.getGlobalContext().getContentResolver().query(session.collection, columns, null,
                null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty map, and try-with-resources closes the cursor either
            // way.
            while (cursor != null && cursor.moveToNext()) {
                MediaInfoBean media = new MediaInfoBean(cursor.getString(0), cursor.getString(1));
                // The map keeps insertion order, so rows (p1, Cam), (p2, Shots), (p3, Cam) give
                // Cam=[p1, p3] and then Shots=[p2].
                albums.computeIfAbsent(media.album, album -> new ArrayList<>()).add(media);
            }
        }
        return albums;
    }
}
