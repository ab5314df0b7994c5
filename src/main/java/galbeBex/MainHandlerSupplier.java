/*
 * Zero-argument Kotlin function that yields a Handler tied to the main looper, reached through one
 * static instance.
 */
package galbeBex;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerSupplier extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerSupplier instance = new MainHandlerSupplier();

    @Override
    public final Handler invoke() {
        // Each call builds a new Handler, so work posted to it runs on the main thread.
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerSupplier() {
        super(0);
    }
}
