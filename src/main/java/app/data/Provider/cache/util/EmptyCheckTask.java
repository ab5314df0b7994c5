/*
 * Defers an emptiness check: when invoked, it reads the cache's items and tells the queue whether
 * there are none.
 */
package app.data.Provider.cache.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyCheckTask extends Lambda
        implements Function0 {
    public final TaskQueue queue;
    public final AdPreloadCache helper;

    @Override
    public Object invoke() {
        checkEmpty();
        return Unit.INSTANCE;
    }

    public final void checkEmpty() {
        // The size is read when this runs, not at construction, so the flag matches the items
        // present at that moment.
        queue.setEmpty(AdPreloadCache.getItems(helper).size()
                == 0);
    }

    public EmptyCheckTask(TaskQueue queue1, AdPreloadCache helper) {
        super(0);
        queue = queue1;
        this.helper = helper;
    }
}
