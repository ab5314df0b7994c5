package app.core.Provider.ad.download.data.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** When to skip a creative download: while the device has no network to download over. */
public final class DownloadPolicy {
    public static final DownloadPolicy INSTANCE = new DownloadPolicy();

    public DownloadPolicy get() {
        return this;
    }

    public boolean shouldSkip(Context context, String kind) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }
}
