package app.provider.Provider.model.placement.model;

import java.util.ArrayList;
import java.util.List;

import app.provider.Provider.model.placement.Provider.TabEntry;

/** Receives the tab entries in the order they are added. */
public class TabEntryList {
    public final List<TabEntry> entries = new ArrayList<>();

    public void add(TabEntry entry) {
        entries.add(entry);
    }
}
