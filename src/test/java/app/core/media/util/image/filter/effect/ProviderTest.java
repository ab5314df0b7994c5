/*
 * Checks that WeightFilter looks up its uniform location in onInit and uploads the weight that was
 * set to that location in onDraw. A Robolectric shadow of GLES20 answers 7 for every uniform
 * lookup and records each glUniform1f call in a static list. The test clears that list after init
 * so only the draw's uploads are counted.
 */
package app.core.media.util.image.filter.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProviderTest.RecordingGLES20.class)
public class ProviderTest {

    /** Robolectric's GLES20 that gives uniform location 7 and records float uniform uploads. */
    @Implements(GLES20.class)
    public static class RecordingGLES20 extends ShadowGLES20 {
        /**
         * The list is static, so it collects uploads across tests until cleared.
         */
        static final List<float[]> uploads = new ArrayList<>();

        @Implementation
        protected static int glGetUniformLocation(int program, String name) {
            return 7;
        }

        @Implementation
        protected static void glUniform1f(int location, float value) {
            // The location is stored as a float beside the value, so one upload compares as a pair
            // with assertArrayEquals.
            uploads.add(new float[]{location, value});
        }
    }

    @Test
    public void drawUploadsTheWeightAtTheLocationFoundOnInit() {
        WeightFilter filter = new WeightFilter();
        filter.setWeight(0.7f);
        filter.onInit();
        // Clearing here drops anything recorded during onInit, so the single expected upload must
        // come from onDraw.
        RecordingGLES20.uploads.clear();
        filter.onDraw();
        assertEquals(1, RecordingGLES20.uploads.size());
        assertArrayEquals(new float[]{7, 0.7f}, RecordingGLES20.uploads.get(0), 0f);
    }
}
