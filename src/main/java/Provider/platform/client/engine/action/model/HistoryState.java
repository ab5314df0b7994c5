package Provider.platform.client.engine.action.model;

import Provider.common.key.ActionKey;

/** A state that the edit history keeps by its key. */
public class HistoryState {
    public final ActionKey key;

    public HistoryState(ActionKey key) {
        this.key = key;
    }

    public HistoryState getState() {
        return this;
    }
}
