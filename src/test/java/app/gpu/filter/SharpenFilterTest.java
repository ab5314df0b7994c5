/*
 * Checks, as a plain JUnit test, that SharpenFilter keeps its sharpness uniform. After an output
 * size change, its width and height factors become the reciprocals of the size, for example 1/1080
 * and 1/1920.
 */
package app.gpu.filter;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class SharpenFilterTest {

    @Test
    public void keepsSharpnessAndTheTexelFactorsOfTheOutputSize() {
        SharpenFilter filter = new SharpenFilter(1f);
        // The factors follow the size passed here: one texel is 1/1080 of the width and 1/1920 of
        // the height.
        filter.onOutputSizeChanged(1080, 1920);
        Map<String, Float> uniforms = filter.getUniforms();
        assertEquals(1f, uniforms.get("sharpness"), 0f);
        assertEquals(1f / 1080, uniforms.get("imageWidthFactor"), 0f);
        assertEquals(1f / 1920, uniforms.get("imageHeightFactor"), 0f);
    }
}
