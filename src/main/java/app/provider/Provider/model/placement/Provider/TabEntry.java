package app.provider.Provider.model.placement.Provider;

import app.ad.ActionListener.TabInfo;

/** One entry of the editor's tab bar. */
public class TabEntry {
    public TabInfo info;

    public void setInfo(TabInfo info) {
        this.info = info;
    }
}
