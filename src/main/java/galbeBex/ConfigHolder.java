package galbeBex;

import app.data.core.model.holder.BaseHolder;

import feature.scope.core.foundation.ActionListener;

public final class ConfigHolder extends BaseHolder {
    /**
     * Each holder gets its own ActionListener, never one shared between holders.
     */
    public ConfigHolder() {
        super(new ActionListener());
    }
}
