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
        int i = ActionStats.isShown().getCount();
        int i1 = ActionLimits.isFailed();
        return i1 < 0 || i < i1;
    }

    @Override
    public boolean isOpened() {
        int i = ActionStats.isShown().getLimit();
        int i1 = ActionLimits.isLoaded();
        return i1 < 0 || i < i1;
    }

    @Override
    public boolean isClicked() {
        int i = ActionStats.isShown().getSize();
        int i1 = ActionLimits.isClicked();
        return i1 < 0 || i < i1;
    }

    @Override
    public boolean isShown() {
        int i = ActionStats.isShown().getTotal();
        int i1 = ActionLimits.isOpened();
        return i1 < 0 || i < i1;
    }

    @Override
    public boolean isFailed() {
        int i = ActionStats.isShown().getIndex();
        int i1 = ActionLimits.isShown();
        return i1 < 0 || i < i1;
    }

    @Override
    public boolean isClosed() {
        return false;
    }
}
