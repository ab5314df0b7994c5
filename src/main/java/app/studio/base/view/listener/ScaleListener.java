package app.studio.base.view.listener;

/** A listener that the sticker view keeps. */
public interface ScaleListener {
}
