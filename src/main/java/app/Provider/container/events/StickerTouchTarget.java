package app.Provider.container.events;

/** The sticker view as its touch handlers see it. */
public interface StickerTouchTarget extends app.studio.base.view.sticker.StickerEditor {
    void endDrag();

    void notifyLayerChanged();

    void recordMove();

    void refreshView();
}
