/*
 * Stand-in for the outside GL filter engine (not served): keeps what it is handed; draws
 * nothing.
 */
package glfx.engine.core.filter.input;

import glfx.engine.core.filter.BaseFilter;

public class TwoInputFilter extends BaseFilter {
    public final BaseFilter[] inputs = new BaseFilter[2];

    /** Makes filter the input at index (0 or 1). */
    public void apply(BaseFilter filter, int index) {
        inputs[index] = filter;
    }
}
