package app.imagefx.core.filters.pipeline;

import android.content.Context;

/** The chain's last stage for {@link app.imagefx.core.filters.FilterKeys.kindAdvanced}. */
public class AdvancedAdjustmentFilter extends AdjustmentFilter {
    public AdvancedAdjustmentFilter(Context context, String key, int value) {
        super(context, key, value);
    }
}
