/*
 * Stand-in for the outside GL filter engine (not served): keeps what it is handed; draws
 * nothing.
 */
package glfx.engine.core.filter.stage;

import glfx.engine.core.filter.BaseFilter;

public class LayerState extends BaseFilter {
    public final int layer;
    public final float value;

    public LayerState(int layer, float value) {
        this.layer = layer;
        this.value = value;
    }
}
