package app.imagefx.core.filters.pipeline;

import android.content.Context;

/** The chain's last stage for {@link app.imagefx.core.filters.FilterKeys.kindBasic}. */
public class BasicAdjustmentFilter extends AdjustmentFilter {
    public BasicAdjustmentFilter(Context context, String key, int value) {
        super(context, key, value);
    }
}
