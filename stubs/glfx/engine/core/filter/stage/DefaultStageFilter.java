/*
 * Stand-in for the outside GL filter engine (not served): keeps what it is handed; draws
 * nothing.
 */
package glfx.engine.core.filter.stage;

import glfx.engine.core.filter.StageFilter;

public class DefaultStageFilter extends StageFilter {
    public final float value;
    public final int mode;

    public DefaultStageFilter(float value, int mode) {
        this.value = value;
        this.mode = mode;
    }
}
