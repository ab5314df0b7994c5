/*
 * Kotlin zero-argument function that builds a new NetClient, and with it a new OkHttpClient, on
 * each invoke; ApiUrls passes the shared instance to lazy.
 */
package app.net.core.url;

import app.net.core.client.NetClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetClientFactory extends Lambda<NetClient> implements Function0<NetClient> {
    public static final NetClientFactory INSTANCE = new NetClientFactory();

    public NetClientFactory() {
        super(0);
    }

    @Override
    public final NetClient invoke() {
        return new NetClient();
    }
}
