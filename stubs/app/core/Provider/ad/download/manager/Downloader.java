/*
 * Stand-in for the ad service's creative downloader. The service and its address are not here, so
 * nothing is fetched: each enqueued download keeps its listener under its id, for a caller playing
 * the service.
 */
package app.core.Provider.ad.download.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Downloader {
    public static final Map<Long, ActionListener> queued = new HashMap<>();

    public Downloader(Context context) {
    }

    public void enqueue(long id, String adId, int type, ActionListener listener) {
        queued.put(id, listener);
    }
}
