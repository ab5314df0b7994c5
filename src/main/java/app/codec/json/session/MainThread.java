/*
 * Single shared wrapper around the handler from MainHandlerSupplier; post and postDelayed queue
 * runnables on it.
 */
package app.codec.json.session;

import android.os.Handler;

import galbeBex.MainHandlerSupplier;

/** Runs the VIP page's work on the main thread. */
public final class MainThread {
    public static final MainThread INSTANCE = new MainThread();
    /**
     * Fetched once, when INSTANCE is created, and reused for every post.
     */
    private final Handler handler = MainHandlerSupplier.instance.invoke();

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
