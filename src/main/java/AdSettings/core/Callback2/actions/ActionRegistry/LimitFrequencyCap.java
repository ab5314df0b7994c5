/*
 * A FrequencyCap that compares a counter in the shared ActionStats singleton with a static limit
 * in ActionLimits for each event. Each method pairs a fixed counter with a fixed limit, and the
 * pairs do not follow matching names: isLoaded reads count against the failed limit, and isOpened
 * reads the limit counter against the loaded limit.
 */
package AdSettings.core.Callback2.actions.ActionRegistry;

import AdSettings.core.Callback2.actions.ActionStats;
import AdSettings.core.Callback2.actions.actions.ActionLimits;
import common.util.Callback2.actions.StringDecoder;

public class LimitFrequencyCap implements FrequencyCap {
    static {
        StringDecoder.decode("");
    }

    // Each check passes when the limit is negative (no limit) or the current value is still below it.
    @Override
    public boolean isLoaded() {
        int count = ActionStats.getInstance().getCount();
        int limit = ActionLimits.isFailed();
        // With limit 3, counts 0 to 2 pass and 3 fails; the starting limit of -1 lets any count
        // through.
        return limit < 0 || count < limit;
    }

    @Override
    public boolean isOpened() {
        int count = ActionStats.getInstance().getLimit();
        int limit = ActionLimits.isLoaded();
        return limit < 0 || count < limit;
    }

    @Override
    public boolean isClicked() {
        int count = ActionStats.getInstance().getSize();
        int limit = ActionLimits.isClicked();
        return limit < 0 || count < limit;
    }

    @Override
    public boolean isShown() {
        int count = ActionStats.getInstance().getTotal();
        int limit = ActionLimits.isOpened();
        return limit < 0 || count < limit;
    }

    @Override
    public boolean isFailed() {
        int count = ActionStats.getInstance().getIndex();
        int limit = ActionLimits.isShown();
        return limit < 0 || count < limit;
    }

    @Override
    public boolean isClosed() {
        // No counter backs this event, so it never passes.
        return false;
    }
}
