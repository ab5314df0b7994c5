package app.studio.base.view.sticker.layer;

/** A bitmap layer: a sticker, or the mask over the background. */
public abstract class MaskLayer extends Layer {
}
