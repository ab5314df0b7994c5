package Provider.platform.client.engine.action.model;

import Provider.common.key.ActionKey;

/** A state that the edit history keeps by its key. */
public class HistoryState {
    public final ActionKey alpha;

    public HistoryState(ActionKey alpha) {
        this.alpha = alpha;
    }

    public HistoryState getAlpha() {
        return this;
    }
}
