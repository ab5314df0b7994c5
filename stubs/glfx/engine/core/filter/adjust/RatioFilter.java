/*
 * Stand-in for the outside GL filter engine (not served): keeps what it is handed; draws
 * nothing.
 */
package glfx.engine.core.filter.adjust;

import glfx.engine.core.filter.BaseFilter;

public class RatioFilter extends BaseFilter {
    public float ratio;

    public RatioFilter(float ratio) {
        this.ratio = ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
