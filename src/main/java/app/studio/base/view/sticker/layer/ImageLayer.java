package app.studio.base.view.sticker.layer;

/** A picture layer made from a bitmap by the sticker view. */
public abstract class ImageLayer extends Layer {
}
