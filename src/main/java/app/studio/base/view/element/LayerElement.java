package app.studio.base.view.element;

import app.Ad.Callback2.AdContainer.Element.TextLayer;

/** The background's element: the text layer it holds. */
public class LayerElement {
    private final TextLayer layer = new TextLayer();

    public TextLayer getLayer() {
        return layer;
    }
}
