/*
 * Static create entry point that takes a LoadCallback and returns nothing.
 */
package app.core.module.ads.banner.listener;

public final class AdLoader {
    public static void create(LoadCallback callback) {

    }
}
