/*
 * Builds a BaseHolder around its own new feature.DefaultValue per holder.
 */
package galbeBex;

import app.data.core.model.holder.BaseHolder;

public final class DefaultHolder extends BaseHolder {
    public DefaultHolder() {
        super(new feature.DefaultValue());
    }
}
