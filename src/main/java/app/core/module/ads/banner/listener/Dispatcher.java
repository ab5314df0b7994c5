/*
 * Static create entry point that takes an Entry and returns nothing.
 */
package app.core.module.ads.banner.listener;

public final class Dispatcher {
    public static void create(Entry entry) {

    }
}
