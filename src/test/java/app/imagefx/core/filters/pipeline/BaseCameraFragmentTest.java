/*
 * Builds filter chains and checks how their stages are wired: which filter sits at the end as the
 * container, what feeds it, and that the chain itself is the container's first target. The blended
 * chain ends in a two-input filter whose second input is the ratio filter, and saturation changes
 * set that ratio. The linear chain keeps the ratio on itself. The global alternateStage setting is
 * switched on in one test and reset in a finally block, so other tests see it off.
 */
package app.imagefx.core.filters.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.imagefx.core.filters.FilterKeys;
import app.imagefx.core.filters.stage.AlternateStageFilter;
import app.imagefx.core.settings.global.StageSettings;
import glfx.engine.core.filter.input.TwoInputFilter;
import glfx.engine.core.filter.stage.LayerState;

@RunWith(RobolectricTestRunner.class)
public class BaseCameraFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void blendedChainEndsInItsContainerAndTheRatioThatSaturationSets() {
        // With the fifth argument false and kindAdvanced, the chain ends in a two-input container
        // whose first input is the advanced adjustment stage.
        AdjustFilterChain chain = new AdjustFilterChain(context, "k", 1, FilterKeys.kindAdvanced, false, 4);
        TwoInputFilter output = (TwoInputFilter) chain.container;
        assertTrue(output.inputs[0] instanceof AdvancedAdjustmentFilter);
        assertSame(chain.ratioFilter, output.inputs[1]);
        assertSame(chain, output.targets.get(0));

        chain.applyAdjustment(FilterKeys.saturationKey, 5f);
        // A saturation of 5 becomes a ratio of 0.5 on the ratio filter. Brightness 3, by contrast,
        // is stored unchanged in the head's values map.
        assertEquals(0.5f, chain.ratioFilter.ratio, 0f);
        chain.applyAdjustment(FilterKeys.brightnessKey, 3f);
        assertEquals(3f, chain.head.values.get(FilterKeys.brightnessKey), 0f);
    }

    @Test
    public void linearChainEndsInTheContainerOfItsKindAfterTheSelectedStage() {
        StageSettings.alternateStage = true;
        try {
            // With the fifth argument true the chain is linear: the selected alternate stage at
            // index 1 feeds the basic adjustment container.
            AdjustFilterChain chain = new AdjustFilterChain(context, "k", 1, FilterKeys.kindBasic, true, 4);
            assertTrue(chain.container instanceof BasicAdjustmentFilter);
            assertTrue(chain.layers.get(1) instanceof AlternateStageFilter);
            assertSame(chain.container, chain.layers.get(1).targets.get(0));
            assertSame(chain, chain.container.targets.get(0));
            // no ratio stage here: saturation is only kept
            chain.applyAdjustment(FilterKeys.saturationKey, 5f);
            assertEquals(0.5f, chain.ratio, 0f);
        } finally {
            // Resetting the shared flag even when an assertion fails keeps it from leaking into
            // later tests.
            StageSettings.alternateStage = false;
        }
    }

    @Test
    public void layerGroupEndsInTheAdjustmentOfItsKey() {
        // The group's container is an AdjustmentFilter that carries the given key and value, and
        // the first filter of the group targets it.
        LayerAdjustmentGroup group = new LayerAdjustmentGroup(context, "contrast", 30);
        AdjustmentFilter last = (AdjustmentFilter) group.container;
        assertEquals("contrast", last.key);
        assertEquals(30, last.value);
        assertSame(last, ((LayerState) group.filters.get(0)).targets.get(0));
    }
}
