package app.graphics.effect.shader;

/** Base of the effects that read no texture. */
public class NoTextureEffect extends ShaderBase {
}
