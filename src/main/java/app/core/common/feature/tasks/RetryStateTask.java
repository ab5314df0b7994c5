/*
 * Defers a TaskQueue state update that depends on an AdPreloadCache check, as a zero-argument
 * Kotlin function returning Unit.
 */
package app.core.common.feature.tasks;

import app.data.Provider.cache.util.AdPreloadCache;
import app.data.Provider.cache.util.TaskQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryStateTask extends Lambda implements Function0 {
    public final TaskQueue $queue;
    public final AdPreloadCache $helper;
    public final int $retries;

    public RetryStateTask(TaskQueue taskQueue, AdPreloadCache helper, int retries) {
        super(0);
        this.$queue = taskQueue;
        this.$helper = helper;
        this.$retries = retries;
    }

    // Function0 entry point: runs the body and yields Unit.
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The result of checkIndex is negated before updateState: if checkIndex(helper, retries)
        // returns true, the queue receives false, and the reverse. The check runs at invoke time
        // rather than at construction, so it reflects the helper's state at that moment.
        this.$queue.updateState(!AdPreloadCache.checkIndex(this.$helper, this.$retries));
    }
}
