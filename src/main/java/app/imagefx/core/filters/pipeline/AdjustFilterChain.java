package app.imagefx.core.filters.pipeline;

import android.content.Context;
import app.imagefx.core.filters.FilterKeys;

public class AdjustFilterChain extends glfx.engine.core.filter.FilterGroup {

    public AdjustValuesFilter format;
    public glfx.engine.core.filter.adjust.RatioFilter version;
    public float ratio = 1.0f;

  
    /**
     * Chains format, a StepFilter, a middle stage and the container; linearChain decides whether a
     * RatioFilter is blended in at the end.
     */
    public AdjustFilterChain(Context context, String key, int value, int type, boolean linearChain, int steps) {

        glfx.engine.core.filter.BaseFilter container;
        if (type == FilterKeys.kindBasic) {
            container = new BasicAdjustmentFilter(context, key, value);
        } else if (type == FilterKeys.kindAdvanced) {
            container = new AdvancedAdjustmentFilter(context, key, value);
        } else {
            container = new AdjustmentFilter(context, key, value);
        }

        // the middle stage depends on a global setting
        glfx.engine.core.filter.StageFilter main;
        if (app.imagefx.core.settings.global.StageSettings.alternateStage) {
            main = new app.imagefx.core.filters.stage.AlternateStageFilter(context, 2.0f, 2.0f);
        } else {
            main = new glfx.engine.core.filter.stage.DefaultStageFilter(-2.0f,
                    1);
        }

        if (linearChain) {
            format = new AdjustValuesFilter();
            glfx.engine.core.filter.stage.StepFilter base = new glfx.engine.core.filter.stage.StepFilter(
                    1, steps, 0.03f);

            format.connect(base);
            base.connect(main);
            // The container is the last stage here, so it is also the group's output.
            main.connect(container);
            container.connect(this);

            addFilter(format);

            addLayer(base);
            addLayer(main);

            setContainer(container);

        } else {
            format = new AdjustValuesFilter();

            glfx.engine.core.filter.stage.StepFilter base = new glfx.engine.core.filter.stage.StepFilter(
                    1, steps, 0.03f);
            glfx.engine.core.filter.input.TwoInputFilter listener = new glfx.engine.core.filter.input.TwoInputFilter();
            version = new glfx.engine.core.filter.adjust.RatioFilter(
                    ratio);

            // The container goes into input 0 and the RatioFilter into input 1, so the two-input
            // filter becomes the group's output.
            container.connect(listener);
            version.connect(listener);

            listener.apply(container, 0);
            listener.apply(version, 1);

            format.connect(base);
            base.connect(main);
            main.connect(container);
            listener.connect(this);

            addFilter(format);
            addFilter(version);

            addLayer(base);
            addLayer(main);
            addLayer(container);

            setContainer(listener);
        }

    }

    /*PUBLIC METHODS*/

    public void applyAdjustment(String key, float intensity) {
        if (key.equals(FilterKeys.saturationKey)) {
            // Saturation intensity is scaled by one tenth; for example, 5 gives a ratio of 0.5.
            ratio = intensity / 10.0f;
            if (version != null) {
                version.setRatio(ratio);
            }
        } else {
            // All other keys go to format, the head of the chain.
            format.apply(key, intensity);
        }
    }
}
