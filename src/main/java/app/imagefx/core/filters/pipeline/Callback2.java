package app.imagefx.core.filters.pipeline;

import android.content.Context;

/** The chain's last stage for {@link app.imagefx.core.filters.FilterKeys.kindBasic}. */
public class Callback2 extends AdjustmentFilter {
    public Callback2(Context context, String key, int value) {
        super(context, key, value);
    }
}
