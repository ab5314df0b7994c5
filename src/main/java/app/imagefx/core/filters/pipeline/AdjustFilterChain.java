/*
 * Builds a filter group that runs an image through an adjustment head, a step stage, a middle
 * stage chosen by a global setting, and an adjustment container chosen by a type code. In the
 * non-linear form, a two-input filter joins the container's output with a RatioFilter and becomes
 * the group's output. applyAdjustment sends saturation to that ratio and every other key to the
 * head.
 */
package app.imagefx.core.filters.pipeline;

import android.content.Context;
import app.imagefx.core.filters.FilterKeys;

public class AdjustFilterChain extends glfx.engine.core.filter.FilterGroup {

    public AdjustValuesFilter head;
    public glfx.engine.core.filter.adjust.RatioFilter ratioFilter;
    /**
     * Assigned before the constructor body runs, so its initial 1.0 seeds the RatioFilter built in
     * the non-linear chain.
     */
    public float ratio = 1.0f;

  
    /**
     * Chains head, a StepFilter, a middle stage and the container; linearChain decides whether a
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

        // Linear order is head, step, middle stage, container, then this group, with the container
        // as output.
        if (linearChain) {
            head = new AdjustValuesFilter();
            glfx.engine.core.filter.stage.StepFilter base = new glfx.engine.core.filter.stage.StepFilter(
                    1, steps, 0.03f);

            head.connect(base);
            base.connect(main);
            main.connect(container);
            container.connect(this);

            addFilter(head);

            addLayer(base);
            addLayer(main);

            setContainer(container);

        } else {
            head = new AdjustValuesFilter();

            glfx.engine.core.filter.stage.StepFilter base = new glfx.engine.core.filter.stage.StepFilter(
                    1, steps, 0.03f);
            glfx.engine.core.filter.input.TwoInputFilter twoInput = new glfx.engine.core.filter.input.TwoInputFilter();
            ratioFilter = new glfx.engine.core.filter.adjust.RatioFilter(
                    ratio);

            container.connect(twoInput);
            ratioFilter.connect(twoInput);

            // The container feeds input slot 0 and ratioFilter feeds slot 1.
            twoInput.apply(container, 0);
            twoInput.apply(ratioFilter, 1);

            head.connect(base);
            base.connect(main);
            main.connect(container);
            twoInput.connect(this);

            addFilter(head);
            addFilter(ratioFilter);

            addLayer(base);
            addLayer(main);
            // The container is only a layer here, because twoInput takes its place as the group
            // output.
            addLayer(container);

            setContainer(twoInput);
        }

    }

    /*PUBLIC METHODS*/

    public void applyAdjustment(String key, float intensity) {
        // A null key throws NullPointerException, since equals is called on key.
        if (key.equals(FilterKeys.saturationKey)) {
            // Intensity 5 gives ratio 0.5. In the linear chain ratioFilter is null, so the value
            // is only stored.
            ratio = intensity / 10.0f;
            if (ratioFilter != null) {
                ratioFilter.setRatio(ratio);
            }
        } else {
            // All other keys go to head, the first filter of the chain.
            head.apply(key, intensity);
        }
    }
}
