package app.graphics.effect.shader;

/** Base of blend modes: fragment GLSL source, name and tag, each null until a subclass gives it. */
public class BaseShaderFilter {
    public String getFragmentShader() {
        return null;
    }

    public String getHint() {
        return null;
    }

    public String getLabelText() {
        return null;
    }
}
