/*
 * Static helpers keyed on a BannerController: configure it with an int, string and AdPlacement,
 * create an EventHandler, check a TabEntry, and release it.
 */
package app.core.module.ads.banner.listener;

import app.banner.module.module.module.common.TabEntry;
import app.common.model.AdPlacement;
import app.core.module.ads.event.EventHandler;

public final class BannerControllerDefaults {
    public static void configure(BannerController bannerController, int intValue, String str, AdPlacement adPlacement) {

    }

    public static EventHandler create(BannerController bannerController) {
        return null;
    }

    /**
     * Returns true for any controller and entry, so no entry fails this check.
     */
    public static boolean check(BannerController bannerController, TabEntry tab) {
        return true;
    }

    public static void release(BannerController bannerController) {

    }
}
