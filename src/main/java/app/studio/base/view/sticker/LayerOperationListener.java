package app.studio.base.view.sticker;

import app.studio.base.view.sticker.layer.Layer;

/** Told about the layer being handled when a touch on the sticker view ends. */
public interface LayerOperationListener {
    void onGroupLayerPageCache(Layer layer);

    void onGroupLayerOffset(Layer layer);

    void onGroupLayerCallback(Layer layer);
}
