package app.studio.base.view.element;

import app.Ad.Callback2.AdContainer.Element.ActionRegistry;

/** The background's element: the text layer it holds. */
public class LayerElement {
    private final ActionRegistry layer = new ActionRegistry();

    public ActionRegistry getLayer() {
        return layer;
    }
}
