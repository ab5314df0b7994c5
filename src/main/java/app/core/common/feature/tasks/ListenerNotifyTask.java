/*
 * Wraps one call to onNotify on an AdPreloadCache.Listener as a zero-argument Kotlin function; it
 * matches CallbackTask but fires onNotify instead of onCallback.
 */
package app.core.common.feature.tasks;

import app.data.Provider.cache.util.AdPreloadCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListenerNotifyTask extends Lambda implements Function0 {
    public final AdPreloadCache.Listener $listener;

    public ListenerNotifyTask(AdPreloadCache.Listener listener) {
        super(0);
        this.$listener = listener;
    }

    // Function0 entry point: runs the body and yields Unit.
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        AdPreloadCache.Listener listener = this.$listener;
        // With a null listener the call is skipped, and invoke still returns Unit.
        if (listener != null) {
            listener.onNotify();
        }
    }
}
