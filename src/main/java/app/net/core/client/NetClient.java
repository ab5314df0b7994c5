package app.net.core.client;

import okhttp3.OkHttpClient;

/** The app's HTTP client. */
public final class NetClient {
    public final OkHttpClient client = new OkHttpClient();
}
