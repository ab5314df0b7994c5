package app.net.core.url;

import app.net.core.client.NetClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Callback2$1 extends Lambda<NetClient> implements Function0<NetClient> {
    public static final Callback2$1 delegate = new Callback2$1();

    public Callback2$1() {
        super(0);
    }

    @Override
    public final NetClient invoke() {
        return new NetClient();
    }
}
