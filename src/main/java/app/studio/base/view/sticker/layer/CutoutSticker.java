package app.studio.base.view.sticker.layer;

/** A cut-out (portrait) sticker that a bitmap layer is made for. */
public class CutoutSticker {
}
