/*
 * Static create and check entry points that each take a NavigationContext.
 */
package app.core.module.ads.banner.listener;

public final class BannerFragment {
    public static void create(NavigationContext context) {

    }

    public static void check(NavigationContext context) {

    }
}
