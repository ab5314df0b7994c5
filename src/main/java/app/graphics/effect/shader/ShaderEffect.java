package app.graphics.effect.shader;

/**
 * Base of two-input effects and blend modes: GLSL source, name and tag, each null until a subclass
 * gives it.
 */
public class ShaderEffect {
    public String getShader() {
        return null;
    }

    public String getHint() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getFlag() {
        return null;
    }

    public String getLabelText() {
        return null;
    }
}
