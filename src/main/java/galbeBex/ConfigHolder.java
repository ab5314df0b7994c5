package galbeBex;

import app.data.core.model.holder.BaseHolder;

import feature.scope.core.foundation.ConfigValue;

public final class ConfigHolder extends BaseHolder {
    /**
     * Each holder gets its own ConfigValue, never one shared between holders.
     */
    public ConfigHolder() {
        super(new ConfigValue());
    }
}
