/*
 * Declares the editing surface that StickerView implements: the layer list and its order, the
 * selected or handled layer, visibility and locks, undo and redo, a saved state, the background
 * and watermark, and many display and tool settings. Callers add layers, select and move them,
 * then commit to record the change. StickerView returns itself from the methods typed
 * StickerEditor.
 */
package app.studio.base.view.sticker;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.core.base.base.base.render.EditRendererBean;
import app.core.render.option.LayerOptions;
import app.studio.base.view.element.LayerElement;
import app.studio.base.view.filter.FilterData;
import app.studio.base.view.listener.OnScaleChangeListener;
import app.studio.base.view.listener.OnViewDragListener;
import app.studio.base.view.listener.ScaleListener;
import app.studio.base.view.sticker.layer.CutoutSticker;
import app.studio.base.view.sticker.layer.ImageLayer;
import app.studio.base.view.sticker.layer.Layer;
import app.studio.base.view.sticker.layer.MaskLayer;

/**
 * Layer, selection, rendering and edit-state operations behind one interface; the methods
 * returning StickerEditor let their result be chained into further calls.
 */
public interface StickerEditor {
    EditRendererBean getBackgroundEditRendererBean();

    LayerElement getBackgroundLayerElement();

    Layer getBackgroundLayerMask();

    ColorFilter getColorFilter();

    CutoutSticker getCurrentEffectsSticker();

    List<CutoutSticker> getCutoutLayerList();

    EditRendererBean getEditRendererBean();

    /**
     * In StickerView this, getHandingLayer and getSelectedLayer all give the same selected layer,
     * or null.
     */
    Layer getHandingGroupLayer();

    Layer getHandingLayer();

    int getImageAlphaVal();

    Matrix getImageMatrix();

    LayerOperationListener getLayerOperationListener();

    /**
     * StickerView hands back its live list in drawing order, last on top; editing it directly
     * skips redraw and history.
     */
    List<Layer> getLayersList();

    CutoutSticker getMainCutoutSticker();

    float getScale();

    int getSelectMode();

    Rect getStickerClipRect();

    /**
     * StickerView counts every layer in the list, hidden ones included.
     */
    int getStickerCount();

    boolean getTransparentBackground();

    /**
     * StickerView creates the watermark on the first call, so it gives no null there.
     */
    Layer getWatermarkLayer();

    void setApplyTemplateFlag(boolean flag);

    void setBackgroundDeleteEnable(boolean enable);

    void setBackgroundEditRendererBean(EditRendererBean editRendererBean);

    void setBackgroundFilterData(FilterData filterData);

    void setBackgroundLayerElement(LayerElement element);

    void setBackgroundLayerMask(MaskLayer mask);

    void setBackgroundLayerSelectEnable(boolean enable);

    void setBgImageBitmap(Bitmap bitmap);

    void setBorder(boolean border);

    void setBringToFrontCurrentSticker(Layer layer);

    void setDeleteIconEnable(boolean enable);

    void setDrawMode(int mode);

    void setEditRendererBean(EditRendererBean editRendererBean);

    void setEnableDoubleClickTip(boolean enable);

    void setEnableSingleClickTip(boolean enable);

    void setEraserType(int type);

    void setIcons(boolean icons);

    void setLockedHandlingLayer(boolean locked);

    void setOnScaleChangeListener(OnScaleChangeListener listener);

    void setOnViewDragListener(OnViewDragListener listener);

    void setOperationIconTurnDownEnable(boolean enable);

    void setPenSize(int size);

    void setPenType(int type);

    void setScaleType(ImageView.ScaleType scaleType);

    void setTemplateMode(int mode);

    void setTransparentBackground(boolean transparent);

    void setTransparentBackgroundResId(int resId);

    void setViewVisibility(int visibility);

    void setWatermarkClickEnable(boolean enable);

    void setZoomable(boolean zoomable);

    /**
     * layer must not be null; the returned repository allows chaining further layer calls.
     */
    StickerEditor addLayer(@NonNull Layer layer, int position, float percent);

    /**
     * StickerView keeps the sticker in its cutout list and adds the bitmap as a new top layer.
     */
    MaskLayer createStickerLayer(CutoutSticker sticker, Bitmap bitmap);

    /**
     * In StickerView this empties the layers and then makes that empty state the baseline for the
     * history.
     */
    void reset();

    /**
     * Coordinates are background pixels; StickerView answers true only when a background is set
     * and the whole rectangle lies within it.
     */
    boolean isInside(int left, int top, int right, int bottom);

    void removeLayer(Layer layer);

    void cacheLayer(Layer layer);

    void refresh();

    void setEditing(boolean editing);

    void lockLayer(@NonNull Layer layer);

    boolean isLayerEditable(Layer layer);

    void recycle();

    /**
     * layer must not be null; the return type allows chaining.
     */
    StickerEditor setLayerOrder(@NonNull Layer layer, int order);

    void clearCache();

    boolean isLocked();

    /**
     * StickerView also takes the current layers as the new baseline that commit records from.
     */
    void clearHistory();

    void clearAll();

    void invalidateView();

    void onLayerChanged(Layer layer);

    /**
     * StickerView appends the layer on top at natural size, centred on the background when one is
     * set.
     */
    MaskLayer addBitmapLayer(Bitmap bitmap);

    void applyScale(float scale, ScaleListener listener);

    void resetTransform();

    void setSelectedLayer(Layer layer);

    int getLayerIndex(Layer layer);

    /**
     * Accepts null, unlike selectLayer and lockLayer, whose layer must not be null.
     */
    boolean isLayerSelected(@Nullable Layer layer);

    /**
     * event must not be null.
     */
    void handleTouch(@NonNull MotionEvent event);

    /**
     * undo and redo move through the history that commit and finished drags fill; canUndo tells
     * whether undo has an entry.
     */
    void undo();

    void redo();

    void unlockLayer(Layer layer);

    StickerEditor enableEditing(boolean enable);

    boolean isReady();

    /**
     * layer must not be null; the return type allows chaining.
     */
    StickerEditor selectLayer(@NonNull Layer layer);

    boolean isModified();

    void deselectAll();

    /**
     * StickerView records everything changed since the last recorded point as one undoable step.
     */
    void commit();

    boolean isTransformed();

    void hideLayer(Layer layer);

    boolean isEditing();

    Layer getSelectedLayer();

    void showLayer(Layer layer);

    void flipHorizontal();

    void moveLayer(Layer layer, float dx, float dy);

    /**
     * layer must not be null; the return type allows chaining.
     */
    StickerEditor setLayerVisible(@NonNull Layer layer, boolean visible);

    /**
     * Passing null is allowed by the annotation.
     */
    StickerEditor setLayerListener(@Nullable LayerOperationListener listener);

    StickerEditor setCacheEnabled(boolean enable);

    /**
     * saveState keeps one snapshot; restoreState brings it back and does nothing before the first
     * save, and cancelEditing restores it and then turns editing off.
     */
    void saveState();

    /**
     * The three booleans are told apart only by position, so argument order matters.
     */
    ImageLayer createLayer(Bitmap bitmap, boolean first, boolean second, LayerOptions options, boolean third);

    boolean hasSelection();

    void setContentBounds(int left, int top, int right, int bottom);

    /**
     * StickerView stretches the layer's bitmap to fill the box in background pixels, without
     * keeping its aspect.
     */
    void setLayerBounds(Layer layer, float left, float top, float right, float bottom);

    void restoreState();

    void cancelEditing();

    boolean canUndo();

    void duplicateLayer(Layer layer);
}
