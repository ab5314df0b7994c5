package app.Util.Callback2.ActionListener.Config;

/** Sticker settings: drawableOutside tells whether graffiti may start outside the picture. */
public class StickerConfig {
    public boolean drawableOutside;
}
