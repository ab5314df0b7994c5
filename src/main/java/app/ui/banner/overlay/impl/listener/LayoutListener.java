package app.ui.banner.overlay.impl.listener;

import app.ui.banner.overlay.impl.Overlay;

/** Told each time a floating overlay is laid out anew. */
public interface LayoutListener {
    void onLayoutChanged(Overlay overlay);
}
