package app.graphics.effect.shader;

/** Base of the effects that bring a vertex shader (getUrl) beside the fragment one (getHint). */
public class VertexShaderEffect extends ShaderBase {
    public String getUrl() {
        return null;
    }
}
