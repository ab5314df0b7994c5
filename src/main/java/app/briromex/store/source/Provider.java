package app.briromex.store.source;

import app.net.core.url.ApiUrls;

/** Where the VIP goods come from: the app's API address. */
public final class Provider {
    public String vipGoods() {
        return ApiUrls.instance.url();
    }
}
