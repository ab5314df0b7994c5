/*
 * Binding contract extending BaseListener: it sets level and size, registers a TabListener for an
 * AdPlacement, removes a listener by int, and releases a tab.
 */
package app.core.module.ads.banner.listener;

import app.common.base.BaseListener;
import app.common.model.AdPlacement;
import app.core.module.ads.widget.view.base.tabs.TabListener;

public interface BindListener extends BaseListener {
    void setLevel(int intValue);

    void addListener(TabListener tab, AdPlacement adPlacement);

    void removeListener(int intValue);

    void setSize(int intValue, float flood, int intvalue);

    void release(TabListener tab);
}
