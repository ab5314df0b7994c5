/*
 * A FrequencyCap whose six checks all return false, the all-false counterpart of OpenFrequencyCap.
 */
package AdSettings.core.Callback2.actions.ActionRegistry;

import common.util.Callback2.actions.StringDecoder;

public class ClosedFrequencyCap implements FrequencyCap {
    static {
        // Runs once, when the class is first loaded; the decoded value is discarded.
        StringDecoder.decode("");
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public boolean isOpened() {
        return false;
    }

    @Override
    public boolean isClicked() {
        return false;
    }

    @Override
    public boolean isShown() {
        return false;
    }

    @Override
    public boolean isFailed() {
        return false;
    }


}
