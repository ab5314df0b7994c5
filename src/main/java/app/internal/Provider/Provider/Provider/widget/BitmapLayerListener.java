package app.internal.Provider.Provider.Provider.widget;

/** A listener that a bitmap layer keeps. */
public interface BitmapLayerListener {
}
