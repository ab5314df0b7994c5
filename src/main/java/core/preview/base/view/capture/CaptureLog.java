/*
 * Writes info-level messages to logcat, all under the single CaptureLog tag.
 */
package core.preview.base.view.capture;

import android.util.Log;

public final class CaptureLog {
    public static final String TAG = "CaptureLog";

    private CaptureLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
