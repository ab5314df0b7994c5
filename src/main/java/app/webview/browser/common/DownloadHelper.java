/*
 * Builds a DownloadManager request for a URL with the given title and a notification shown while
 * downloading and after completion, then enqueues it through the activity's system service.
 */
package app.webview.browser.common;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;

/** Hands a page's download to the system's download manager. */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static boolean startDownload(Activity activity, String url, String title) {
        // Without an activity no service can be reached, so false reports that nothing was queued.
        if (activity == null) {
            return false;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        activity.getSystemService(DownloadManager.class).enqueue(request);
        return true;
    }
}
