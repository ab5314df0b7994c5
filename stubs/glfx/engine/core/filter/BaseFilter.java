/*
 * Stand-in for the outside GL filter engine (not served): keeps what it is handed; draws
 * nothing.
 */
package glfx.engine.core.filter;

import java.util.ArrayList;
import java.util.List;

public class BaseFilter {
    /** The filters that take this one's output. */
    public final List<BaseFilter> targets = new ArrayList<>();

    public void connect(BaseFilter target) {
        targets.add(target);
    }
}
