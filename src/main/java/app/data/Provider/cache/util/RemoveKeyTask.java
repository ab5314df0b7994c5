/*
 * Binds a queue and a key into a no-argument Kotlin function that removes that key from the queue
 * when invoked.
 */
package app.data.Provider.cache.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveKeyTask extends Lambda
        implements Function0 {
    public final TaskQueue queue;
    public final String key;

    @Override
    public Object invoke() {
        removeKey();
        return Unit.INSTANCE;
    }

    public final void removeKey() {
        // The key is fixed at construction.
        queue.remove(key);
    }

    public RemoveKeyTask(TaskQueue queue1, String s) {
        super(0);
        queue = queue1;
        key = s;
    }
}
