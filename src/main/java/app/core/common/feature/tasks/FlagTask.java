/*
 * Defers a call to TaskQueue.setFlag, with a boolean fixed at construction, as a zero-argument
 * Kotlin function returning Unit.
 */
package app.core.common.feature.tasks;

import app.data.Provider.cache.util.TaskQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagTask extends Lambda implements Function0 {
    public final TaskQueue $queue;
    public final boolean $flag;

    public FlagTask(TaskQueue taskQueue, boolean flag) {
        super(0);
        this.$queue = taskQueue;
        this.$flag = flag;
    }

    // Function0 entry point: runs the body and yields Unit.
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The queue is used without a null check, so a null queue makes invoke throw
        // NullPointerException.
        this.$queue.setFlag(this.$flag);
    }
}
