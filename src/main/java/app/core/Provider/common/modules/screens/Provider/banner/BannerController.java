/*
 * Declares banner operations: loading by placement id, event callbacks carrying error details, and
 * teardown.
 */
package app.core.Provider.common.modules.screens.Provider.banner;

public interface BannerController {
    void loadBanner(String placementId);
    void destroy();
    void onEvent(String eventName, int errorCode, String errorMessage);
}
