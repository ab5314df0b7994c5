/*
 * Listener contract extending BaseListener whose bind method receives an AdSize.
 */
package app.core.module.ads.banner.listener;

import app.common.base.BaseListener;
import app.common.model.AdSize;

public interface NavigationContext extends BaseListener{
    void bind(AdSize navigationContext);
}
