package app.core.Provider.internal.events.logging;

public final class Disposer {
    private Disposer() {
    }

    /** Closing a menu panel hides it. */
    public static void dispose(MenuCallback callback) {
        callback.onHide();
    }
}
