package app.ad.ActionListener;

import java.util.List;

/** Hands out the tab infos of an editor panel. */
public interface TabSource {
    List<TabInfo> getTabInfos(int id);
}
