package camerasdk.media.internal.preview.util;

import android.content.res.Configuration;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** The text is kept hidden: it is handed back as given. */
    public static String decode(String text) {
        return text;
    }

    /** The window's rotation (Surface.ROTATION_*) in degrees. */
    public static int getDisplayRotation(int rotation, Configuration configuration) {
        return rotation * 90;
    }

    /** The preview orientation of a back camera mounted at 90 degrees, for a display rotation. */
    public static int toDisplayOrientation(int degrees) {
        return (90 - degrees + 360) % 360;
    }
}
