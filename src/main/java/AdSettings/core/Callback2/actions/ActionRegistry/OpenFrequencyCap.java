/*
 * A FrequencyCap whose six checks all return true, so no event is ever limited; ClosedFrequencyCap
 * is its all-false counterpart.
 */
package AdSettings.core.Callback2.actions.ActionRegistry;

import common.util.Callback2.actions.StringDecoder;

public class OpenFrequencyCap implements FrequencyCap {
    static {
        // Runs once at class load; the decoded value is not kept.
        StringDecoder.decode("");
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isClosed() {
        return true;
    }

    @Override
    public boolean isOpened() {
        return true;
    }

    @Override
    public boolean isClicked() {
        return true;
    }

    @Override
    public boolean isShown() {
        return true;
    }

    @Override
    public boolean isFailed() {
        return true;
    }


}
