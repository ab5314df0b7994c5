package galbeBex;

import android.os.Handler;
import android.os.Looper;

import runtime.lang.functions.Callback2;
import runtime.lang.internal.LambdaBase;

/**
 * Stateless, so the shared instance can serve every caller; each invoke() builds a new Handler.
 */
public final class MainHandlerSupplier extends LambdaBase<Handler> implements Callback2<Handler> {
    public static final MainHandlerSupplier instance = new MainHandlerSupplier();

    @Override
    public final Handler invoke() {
        // Bound to the main looper, so posted work runs on the main thread from any caller.
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerSupplier() {
        super(0);
    }
}
