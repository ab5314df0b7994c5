/*
 * Stores a context and two float settings for the middle stage of AdjustFilterChain, which builds
 * it with 2.0f for both values when StageSettings.alternateStage is set.
 */
package app.imagefx.core.filters.stage;

import android.content.Context;

/** The middle stage that StageSettings.alternateStage selects. */
public class AlternateStageFilter extends glfx.engine.core.filter.StageFilter {
    public final Context context;
    public final float first;
    public final float second;

    public AlternateStageFilter(Context context, float first, float second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
