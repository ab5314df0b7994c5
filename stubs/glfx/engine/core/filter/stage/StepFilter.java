/*
 * Stand-in for the outside GL filter engine (not served): keeps what it is handed; draws
 * nothing.
 */
package glfx.engine.core.filter.stage;

import glfx.engine.core.filter.BaseFilter;

public class StepFilter extends BaseFilter {
    public final int first;
    public final int steps;
    public final float step;

    public StepFilter(int first, int steps, float step) {
        this.first = first;
        this.steps = steps;
        this.step = step;
    }
}
