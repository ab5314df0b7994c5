/*
 * Static create entry point taking an AdFormat and an int value.
 */
package app.core.module.ads.banner.listener;

public final class AdContainer {
    public static void create(AdFormat adFormat, int intValue) {

    }
}
