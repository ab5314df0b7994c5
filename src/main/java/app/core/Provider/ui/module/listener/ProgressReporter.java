/*
 * Writes the listener's text form and a progress value to the debug log; nothing is called on the
 * listener.
 */
package app.core.Provider.ui.module.listener;

import android.util.Log;

/** Logs a track's load progress. */
public final class ProgressReporter {
    private ProgressReporter() {
    }

    public static void report(TrackPickerListener listener, int progress) {
        Log.d("ProgressReporter", listener + " " + progress);
    }
}
