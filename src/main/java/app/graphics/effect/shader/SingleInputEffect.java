package app.graphics.effect.shader;

/**
 * Base of the single-input effects. Some subclasses give their GLSL as getShader, their name as
 * getName or getHint and their tag as getLabel instead.
 */
public class SingleInputEffect extends ShaderBase {
    public String getShader() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getName() {
        return null;
    }
}
