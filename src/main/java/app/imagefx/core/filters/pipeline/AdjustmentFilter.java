package app.imagefx.core.filters.pipeline;

import android.content.Context;

/** The chain's last stage for an unknown kind: the adjustment named key at value. */
public class AdjustmentFilter extends glfx.engine.core.filter.BaseFilter {
    public final Context context;
    public final String key;
    public final int value;

    public AdjustmentFilter(Context context, String key, int value) {
        this.context = context;
        this.key = key;
        this.value = value;
    }
}
