package app.imagefx.core.filters.pipeline;

import android.content.Context;

public class LayerAdjustmentGroup extends glfx.engine.core.filter.FilterGroup {


    public LayerAdjustmentGroup(Context context, String key, int value) {
        glfx.engine.core.filter.stage.LayerState first = new glfx.engine.core.filter.stage.LayerState(
                1, 2.0f);
        AdjustmentFilter second = new AdjustmentFilter(context, key, value);

        // LayerState feeds AdjustmentFilter, which is the last stage and the group's output.
        first.connect(second);
        second.connect(this);

        addFilter(first);
        setContainer(second);

    }
}
