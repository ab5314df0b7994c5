/*
 * Maps a photo's EXIF orientation tag to 0, 90, 180 or 270 degrees.
 */
package app.core.main.util.action;

import android.media.ExifInterface;

import java.io.IOException;

/** Reads how far a photo is turned from its EXIF orientation. */
public final class ExifRotation {
    private ExifRotation() {
    }

    public static int readRotationDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // A missing tag reads as ORIENTATION_NORMAL, and mirrored or transposed
                // orientations also land here as 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file that cannot be read counts as not rotated rather than failing.
            return 0;
        }
    }
}
