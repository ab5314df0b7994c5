package app.ad.ActionListener;

import java.util.List;

/** Hands out the tab listeners of an editor panel. */
public interface TabSource {
    List<TabInfo> getListeners(int id);
}
