/*
 * Defers a call to TaskQueue.reset on a queue captured at construction, packaged as a
 * zero-argument Kotlin function returning Unit.
 */
package app.core.common.feature.tasks;

import app.data.Provider.cache.util.TaskQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetTask extends Lambda implements Function0 {
    public final TaskQueue $queue;

    public ResetTask(TaskQueue taskQueue) {
        super(0);
        this.$queue = taskQueue;
    }

    // Function0 entry point: runs the body and yields Unit.
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Each invoke calls reset again; nothing here prevents repeated runs.
        this.$queue.reset();
    }
}
