package app.graphics.effect.shader;

/**
 * Base of two-input effects and blend modes: GLSL source, name and tag, each null until a subclass
 * gives it.
 */
public class BlendShader {
    public String getShader() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }
}
