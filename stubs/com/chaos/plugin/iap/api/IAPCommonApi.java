/* Stand-in for the web bridge's IAP API: the callback a page's purchase call hands to the app's action; no member of it is called here. */
package com.chaos.plugin.iap.api;

public final class IAPCommonApi {
    private IAPCommonApi() {
    }

    public interface IAPCallback {
    }
}
