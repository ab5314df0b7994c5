/*
 * No-argument Kotlin function that, when invoked, fetches the cache's current task and hands it to
 * the queue to execute.
 */
package app.data.Provider.cache.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RunCurrentTask extends Lambda
        implements Function0 {
    public final TaskQueue queue;
    public final AdPreloadCache helper;

    @Override
    public Object invoke() {
        runTask();
        return Unit.INSTANCE;
    }

    public final void runTask() {
        // The task is looked up when this runs, not at construction, so whichever task the cache
        // holds at that moment is the one executed.
        queue.execute(AdPreloadCache.getTask(helper));
    }

    public RunCurrentTask(TaskQueue queue1, AdPreloadCache helper) {
        super(0);
        queue = queue1;
        this.helper = helper;
    }
}
