package app.graphics.effect.shader;

/**
 * Base of the effects and masks: GLSL source, name and tag, each null until a subclass gives
 * it.
 */
public class ShaderBase {
    public String getHint() {
        return null;
    }

    public String getLabelText() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }
}
