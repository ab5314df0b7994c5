package core.filter.base.data.model.store;

import core.filter.base.model.data.item.FilterItem;

/** The camera's filters; the default one leaves the picture as it is. */
public final class FilterStore {
    public static final FilterStore instance = new FilterStore();

    private final FilterItem defaultFilter = new FilterItem(0);

    public FilterItem getDefaultFilter() {
        return defaultFilter;
    }
}
