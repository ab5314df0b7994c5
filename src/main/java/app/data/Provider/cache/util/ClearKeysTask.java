/*
 * Turns clearing a task queue into a no-argument Kotlin function, so the clear can be passed
 * around and run later.
 */
package app.data.Provider.cache.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearKeysTask extends Lambda
        implements Function0 {
    public final TaskQueue queue;

    @Override
    public Object invoke() {
        clearTasks();
        return Unit.INSTANCE;
    }

    public final void clearTasks() {
        queue.clear();
    }

    public ClearKeysTask(TaskQueue queue1) {
        super(0);
        queue = queue1;
    }
}
