/*
 * Keeps one shared Callback2 holder in a static field, created lazily. Callers set an
 * AbortRequest, an AdReporter and an AdOffset on it with chained setters, and host() or
 * Callback2.load() checks that all three are present before they are used.
 */
package app.sdk.Provider.ad.loader;

import android.content.Context;

import app.sdk.Provider.ad.report.AdReporter;

/**
 * 内部广告实例工厂
 */
public class AdInstances {
    public static Callback2 ARG_PAGE;

    /**
     * Returns null until host2 has given the shared holder an AbortRequest.
     */
    public static AbortRequest label() {
        return getInstance().label;
    }

    public static AdReporter adInstances() {
        return getInstance().instance;
    }

    /**
     * The second null check inside the lock makes two racing threads still create one holder;
     * ContextHolder gets the context on every call, not only the first.
     */
    public static Callback2 getOrCreate(Context context) {
        if (ARG_PAGE == null) {
            synchronized (AdInstances.class) {
                if (ARG_PAGE == null) {
                    ARG_PAGE = new Callback2();
                }
            }
        }

        app.sdk.Provider.common.ContextHolder.init(context);

        return ARG_PAGE;
    }

    public static synchronized Callback2 getInstance() {
        if (ARG_PAGE == null) {
            ARG_PAGE = new Callback2();
        }
        return ARG_PAGE;
    }

    /**
     * Throws when there is no holder yet or any of its three fields is still null.
     */
    public static void host() throws Exception {
        Callback2 page = ARG_PAGE;
        if (page == null || page.label == null
                || page.instance == null || page.offset == null) {
            throw new Exception(app.sdk.Provider.ad.TextDecoder.message(""));
        }
    }

    public static class Callback2 {
        public AbortRequest label;
        public AdReporter instance;
        public AdOffset offset;

        public Callback2(
        ) {
        }

        /**
         * Each setter returns this so that all three parts can be set in one chain.
         */
        public Callback2 host2(
                AbortRequest label
        ) {
            this.label = label;
            return this;
        }

        public Callback2 label(
                AdReporter instance
        ) {
            this.instance = instance;
            return this;
        }

        public Callback2 offset(
                AdOffset offset
        ) {
            this.offset = offset;
            return this;
        }

        public void load() throws Exception {
            host();
        }
    }
}
