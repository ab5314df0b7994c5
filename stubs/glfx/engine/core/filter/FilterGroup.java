/*
 * Stand-in for the outside GL filter engine (not served): keeps what it is handed; draws
 * nothing.
 */
package glfx.engine.core.filter;

import java.util.ArrayList;
import java.util.List;

public class FilterGroup extends BaseFilter {
    /** The chain's entry filters. */
    public final List<BaseFilter> filters = new ArrayList<>();
    public final List<BaseFilter> layers = new ArrayList<>();
    /** The last filter, the group's output. */
    public BaseFilter container;

    public void addFilter(BaseFilter filter) {
        filters.add(filter);
    }

    public void addLayer(BaseFilter filter) {
        layers.add(filter);
    }

    public void setContainer(BaseFilter filter) {
        container = filter;
    }
}
