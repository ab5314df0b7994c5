package app.briromex.store.source;

import app.net.core.url.Callback2;

/** Where the VIP goods come from: the app's API address. */
public final class Provider {
    public String vipGoods() {
        return Callback2.instance.url();
    }
}
