/*
 * Forwards a download outcome to EventReporter with the event name first, then the ad id, type,
 * elapsed milliseconds, url and extra; the six remaining positional parameters are null.
 */
package app.core.Provider.ad.download.data.util;

import android.content.Context;

import app.core.Callback2.common.report.EventReporter;

/** Reports a creative download's outcome to the app's analytics. */
public final class DownloadReporter {
    private DownloadReporter() {
    }

    public static void report(Context context, int type, String adId, long elapsedMs, String event, String url,
            String extra) {
        EventReporter.report(event, adId, type, elapsedMs, url, extra, null, null, null, null, null, null);
    }
}
