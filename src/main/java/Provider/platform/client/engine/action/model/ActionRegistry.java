package Provider.platform.client.engine.action.model;

import Provider.common.key.ActionKey;

/** A state that the edit history keeps by its key. */
public class ActionRegistry {
    public final ActionKey alpha;

    public ActionRegistry(ActionKey alpha) {
        this.alpha = alpha;
    }

    public ActionRegistry getAlpha() {
        return this;
    }
}
