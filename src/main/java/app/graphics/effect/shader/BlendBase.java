package app.graphics.effect.shader;

/** Base of blend modes: GLSL source, name and tag, each null until a subclass gives it. */
public class BlendBase {
    public String getFlag() {
        return null;
    }

    public String getHint() {
        return null;
    }

    public String getLabelText() {
        return null;
    }
}
