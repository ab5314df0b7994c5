/*
 * Listener contract extending BaseListener for an ad format: it sets level, width and size,
 * resets, and registers or updates a TabListener. Registration is tied to an AdPlacement, and
 * updates take two ints.
 */
package app.core.module.ads.banner.listener;

import app.common.base.BaseListener;
import app.common.model.AdPlacement;
import app.core.module.ads.widget.view.base.tabs.TabListener;

public interface AdFormat extends BaseListener{
    @Override
    void close();

    void setLevel(int intValue);

    void reset();

    void addListener(TabListener tab, AdPlacement adPlacement);

    void setWidth(int intValue);

    void setSize(int intValue, float flood, int intvalue);

    @Override
    void dispose();

    void update(TabListener tab, int intValue, int intValue2);
}
