package app.graphics.effect.palette.tints;

import android.util.Log;

/** Step markers of the GL nodes. */
public final class Tints {
    private Tints() {
    }

    /** Logs the marker when log is set. */
    public static void log(String message, boolean log) {
        if (log) {
            Log.d("Tints", message);
        }
    }
}
