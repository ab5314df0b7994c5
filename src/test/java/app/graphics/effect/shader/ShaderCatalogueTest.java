/*
 * Creates every listed effect and blend shader by reflection and takes its fragment source through
 * whichever getter its base type uses. It pipes that source to the glslangValidator executable and
 * fails with the tool's output on a non-zero exit. The point effect's vertex source is checked
 * too. The test therefore needs glslangValidator on the PATH.
 */
package app.graphics.effect.shader;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Every GLSL source of the catalogue compiles as GLSL ES 1.00 (Debian's glslang-tools). */
public class ShaderCatalogueTest {
    /**
     * Effect names are resolved in the shader package; blend names in its blend subpackage.
     */
    private static final String[] EFFECTS = {"GaussianBlur", "GlitchA", "ColorBorder",
            "SolidColorEffect", "GlitchB", "EraseEffect", "PointEffect", "BokehBlur", "MaskEffect", "SharpnessEffect",
            "RadialZoomBlur", "RadialSpinBlur", "ShapeEffect"};
    private static final String[] BLENDS = {"ExclusionBlend", "HardLightBlend", "ColorBurnBlend",
            "ColorDodgeBlend", "DarkerColorBlend", "DifferenceBlend", "DarkenBlend", "PinLightBlend", "HardMixBlend", "DivideBlend",
            "LighterColorBlend", "ScreenBlend", "LinearDodgeBlend", "NormalBlend", "LinearLightBlend",
            "LightenBlend", "SoftLightBlend", "MultiplyBlend", "OverlayBlend", "LinearBurnBlend",
            "VividLightBlend"};

    @Test
    public void everySourceCompilesAsGlslEs100() throws Exception {
        for (String name : EFFECTS) {
            assertCompiles(name, "frag", fragmentShader(create("app.graphics.effect.shader." + name)));
        }
        for (String name : BLENDS) {
            assertCompiles(name, "frag", fragmentShader(create("app.graphics.effect.shader.blend." + name)));
        }
        // PointEffect is the only class here whose vertex source is also compiled, taken from
        // getUrl.
        assertCompiles("PointEffect", "vert", new PointEffect().getUrl());
    }

    private static Object create(String className) throws ReflectiveOperationException {
        // Each class needs an accessible no-argument constructor; otherwise the reflection
        // exception fails the test.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** The getter that holds the fragment GLSL differs between the bases and their flavours. */
    private static String fragmentShader(Object shader) {
        // The first matching branch wins, so for a class that is an instance of several of these
        // types, the order of the checks decides which getter is used.
        if (shader instanceof SingleInputEffect) {
            SingleInputEffect effect = (SingleInputEffect) shader;
            // When getShader is null, the source comes from the type's other getter instead.
            return effect.getShader() != null ? effect.getShader() : effect.getHint();
        } else if (shader instanceof ShaderEffect) {
            ShaderEffect effect = (ShaderEffect) shader;
            return effect.getShader() != null ? effect.getShader() : effect.getFlag();
        } else if (shader instanceof BlendShader) {
            return ((BlendShader) shader).getShader();
        } else if (shader instanceof BlendBase) {
            return ((BlendBase) shader).getFlag();
        } else if (shader instanceof BaseShaderFilter) {
            return ((BaseShaderFilter) shader).getFragmentShader();
        }
        // Anything else is cast to ShaderBase, so a class outside all these types fails with
        // ClassCastException.
        return ((ShaderBase) shader).getHint();
    }

    /** glslangValidator reads GLSL ES 1.00 when the source has no #version. */
    private static void assertCompiles(String name, String stage, String source)
            throws IOException, InterruptedException {
        // --stdin makes the tool read the source from standard input, and -S names the stage,
        // "frag" or "vert".
        Process process = new ProcessBuilder("glslangValidator", "--stdin", "-S", stage)
                .redirectErrorStream(true).start();
        // Closing the tool's input ends the source; without it the validator would keep waiting
        // for more.
        try (OutputStream in = process.getOutputStream()) {
            in.write(source.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // All output is read before waitFor, so a full output pipe cannot stall the process.
        process.getInputStream().transferTo(out);
        // Exit code 0 means the source compiled; otherwise the failure message carries the shader
        // name and the validator's output.
        assertEquals(name + ": " + out.toString(StandardCharsets.UTF_8), 0, process.waitFor());
    }
}
