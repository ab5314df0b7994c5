/*
 * Keeps one AccountModule instance, the AccountConfig passed to register and a Listeners holder
 * with a single page-load listener. createContainer and getBackgroundColor read through the
 * config, so they throw NullPointerException if register has not run.
 */
package app.codec.json;

import app.codec.json.listener.PageLoadListener;

/** The account module's configuration, registered once by the app at start, and the module's listeners. */
public final class AccountModule {
    public static final AccountModule instance = new AccountModule();
    public static final Companion Companion = new Companion();
    /**
     * Null until register; a later register call replaces it.
     */
    public AccountConfig config;
    private final Listeners listeners = new Listeners();

    public void register(AccountConfig config) {
        this.config = config;
    }

    public Listeners getListeners() {
        return listeners;
    }

    public ErrorLayer createContainer() {
        return config.getContainer();
    }

    public Integer getBackgroundColor() {
        return config.getColorRes();
    }

    /** The configuration names no text colour. */
    public Integer getTextColor() {
        return null;
    }

    /**
     * Both getters return the same object as the static instance field.
     */
    public static final class Companion {
        public AccountModule getInstance() {
            return instance;
        }

        public AccountModule getDefault() {
            return instance;
        }
    }

    public static final class Listeners {
        /**
         * Null until assigned, so getPageLoadListener can return null.
         */
        public PageLoadListener pageLoadListener;

        public PageLoadListener getPageLoadListener() {
            return pageLoadListener;
        }
    }
}
