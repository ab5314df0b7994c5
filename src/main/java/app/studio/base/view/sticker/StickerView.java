/*
 * Draws an edited picture with layers placed over it and builds undo and redo from snapshots.
 * Layer matrices are in background pixels; getImageMatrix fits the background into the view and
 * applies the user scale, so drawing concatenates it and touch handling inverts it. Each snapshot
 * copies the layer list and every layer matrix and, when run, restores them; pressed, recorded and
 * saved hold such snapshots for a drag, for commit and for saveState. Hidden and locked layers
 * live in sets beside the list, outside the snapshots, so undo leaves visibility and locks as they
 * are.
 */
package app.studio.base.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.myxjandroid.cameraorpcts.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import Provider.platform.client.engine.action.history.ActionHistory;
import Provider.platform.client.engine.action.model.UndoableAction;
import app.Provider.container.events.listener.EndDragHandler;
import app.Provider.container.events.listener.AbstractPageCache;
import app.Provider.container.events.listener.LayerChangeHandler;
import app.Provider.container.events.listener.RecordMoveHandler;
import app.Provider.container.events.listener.RefreshHandler;
import app.Provider.container.events.listener.TouchHandler;
import app.Provider.container.events.listener.AdOffset;
import app.Provider.container.events.listener.Callback2;
import app.core.base.base.base.render.EditRendererBean;
import app.core.render.option.LayerOptions;
import app.data.Provider.ad.model.placement.manager.WatermarkPlacement;
import app.data.Provider.ad.view.banner.WatermarkLayer;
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
 * The sticker view: a background picture with layers over it, drawn fitted into the view. A touch
 * selects the topmost layer under it (or none) and a drag moves that layer; when the touch ends the
 * seven handlers record the move in the edit history, refresh the view and tell the layer
 * operation listener.
 */
public class StickerView extends View implements app.Provider.container.events.StickerTouchTarget {
    /**
     * Drawing order: index 0 is drawn first, so the last layer is on top, and layerAt searches
     * from the end.
     */
    private final List<Layer> layers = new ArrayList<>();
    /**
     * Hides layers in addition to each layer's own hidden flag; either one keeps a layer from
     * being drawn and from being hit.
     */
    private final Set<Layer> hiddenLayers = new HashSet<>();
    /**
     * Only isLayerEditable reads this, and the drag step checks it; moveLayer itself still moves a
     * locked layer.
     */
    private final Set<Layer> lockedLayers = new HashSet<>();
    private final List<Layer> cachedLayers = new ArrayList<>();
    /**
     * Filled by createStickerLayer in call order: the first entry is the main cutout, the last the
     * current effects sticker.
     */
    private final List<CutoutSticker> cutouts = new ArrayList<>();
    /**
     * Each touch phase calls these in array order. recordMove and notifyLayerChanged act only
     * while moved is set, and endDrag clears it, so within an up event any endDrag call must come
     * after those two or the move is neither recorded nor reported.
     */
    private final TouchHandler[] handlers = {new RecordMoveHandler(), new LayerChangeHandler(), new RefreshHandler(),
            new AbstractPageCache(), new AdOffset(), new Callback2(), new EndDragHandler()};
    private final ActionHistory history = new ActionHistory();
    /**
     * The state that commit records from. It is built during field initialisation, so layers must
     * be declared above it or snapshot would read a null list.
     */
    private Runnable recorded = snapshot();
    /**
     * The state at the last ACTION_DOWN; recordMove pushes the change from here to the state at
     * the end of the drag.
     */
    private Runnable pressed;
    /**
     * Null until saveState runs, so restoreState does nothing before then.
     */
    private Runnable saved;
    /**
     * Draws the background only: setColorFilter and getImageAlphaVal act on it, and render(false)
     * draws without it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused and rebuilt on every getImageMatrix call, so all callers get this one shared
     * instance.
     */
    private final Matrix imageMatrix = new Matrix();
    private final Rect contentBounds = new Rect();
    private Bitmap background;
    private Layer selected;
    private WatermarkLayer watermark;
    private LayerOperationListener layerListener;
    private LayerElement backgroundLayerElement = new LayerElement();
    private MaskLayer backgroundMask;
    private FilterData backgroundFilterData;
    private EditRendererBean editRendererBean;
    private EditRendererBean backgroundEditRendererBean;
    private OnScaleChangeListener scaleChangeListener;
    private OnViewDragListener viewDragListener;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private boolean moved;
    private boolean modified;
    private boolean locked;
    private boolean editing = true;
    private boolean lockedHandlingLayer;
    private boolean transparentBackground;
    private boolean border;
    private boolean icons;
    private boolean zoomable;
    private boolean cacheEnabled;
    private boolean applyTemplateFlag;
    private boolean backgroundDeleteEnable;
    private boolean backgroundLayerSelectEnable;
    private boolean deleteIconEnable;
    private boolean doubleClickTip;
    private boolean singleClickTip;
    private boolean operationIconTurnDown;
    private boolean watermarkClickEnable;
    public int selectMode;
    private int drawMode;
    private int eraserType;
    private int penSize;
    private int penType;
    private int templateMode;
    private int transparentBackgroundResId;

    public StickerView(Context context) {
        super(context);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    /** The background with every shown layer and the watermark, at the background's size. */
    public Bitmap render() {
        return render(true);
    }

    /**
     * The background with every shown layer, at the background's size. Without effects (what a flatten bakes in)
     * the background is drawn unfiltered and the watermark is left out: both stay live on the view.
     */
    public Bitmap render(boolean effects) {
        // Needs a background, because the output takes its size; with none set this call fails.
        Bitmap out = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(out), effects);
        return out;
    }

    private void render(Canvas canvas, boolean effects) {
        // A null paint draws the background without the color filter.
        canvas.drawBitmap(background, 0, 0, effects ? paint : null);
        for (Layer layer : layers) {
            if (!layer.isHidden() && !hiddenLayers.contains(layer)) {
                layer.draw(canvas, 0);
            }
        }
        // The cast holds because getWatermarkLayer returns the watermark field, and calling it
        // creates the watermark if needed.
        WatermarkLayer mark = (WatermarkLayer) getWatermarkLayer();
        if (effects && !mark.isHidden()) {
            // Fitted to the background's bounds on every render, so it follows a background
            // swapped in later.
            mark.adjust(new RectF(0, 0, background.getWidth(), background.getHeight()));
            mark.draw(canvas, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gray fill comes before the null check, so a transparent view with no background
        // still shows it.
        if (transparentBackground) {
            canvas.drawColor(Color.LTGRAY);
        }
        if (background == null) {
            return;
        }
        // Layers are in background pixels; the image matrix maps them into the view, and restoring
        // the count keeps that matrix from reaching later drawing.
        int count = canvas.save();
        canvas.concat(getImageMatrix());
        render(canvas, true);
        canvas.restoreToCount(count);
    }

    /** Layers, their order and their matrices as they are now; running it brings them back. */
    private Runnable snapshot() {
        // Matrices are copied with new Matrix, so later in-place edits through getMatrix, as
        // moveLayer makes, leave the snapshot unchanged.
        List<Layer> list = new ArrayList<>(layers);
        List<Matrix> matrices = new ArrayList<>();
        for (Layer layer : list) {
            matrices.add(new Matrix(layer.getMatrix()));
        }
        return () -> {
            layers.clear();
            layers.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setMatrix(matrices.get(i));
            }
            // If the selected layer is not in the restored list, for example one added after the
            // snapshot, the selection is dropped.
            if (!layers.contains(selected)) {
                selected = null;
            }
            // Running a snapshot makes the restored state the new baseline, so a commit after undo
            // records only what changes from there.
            recorded = snapshot();
            invalidate();
        };
    }

    /** Records the change from the given state to the state now in the edit history. */
    private void record(Runnable from) {
        // Example: after a 10-pixel drag to the right, from holds the layer's old matrix and to
        // the moved one, so undo runs from and redo runs to.
        Runnable to = snapshot();
        recorded = to;
        history.push(new UndoableAction() {
            @Override
            public void undo() {
                from.run();
            }

            @Override
            public void redo() {
                to.run();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so a locked or non-editing view gets no
        // further events of the gesture.
        if (locked || !editing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                moved = false;
                // Taken before anything moves, as the start of the drag for recordMove.
                pressed = snapshot();
                // A touch on empty space selects null, which deselects.
                setSelectedLayer(layerAt(event.getX(), event.getY()));
                for (TouchHandler handler : handlers) {
                    handler.onTouchDown(this, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && selected != null && !lockedHandlingLayer && isLayerEditable(selected)) {
                    // Converts finger travel from view pixels to background pixels. Example: a
                    // 1000-wide background in a 500-wide view at scale 1 gives fit 0.5, so 10
                    // pixels of travel move the layer 20. lastX and lastY come from the previous
                    // event, the down event included.
                    float fit = getScale() * viewScale();
                    moveLayer(selected, (event.getX() - lastX) / fit, (event.getY() - lastY) / fit);
                    moved = true;
                }
                for (TouchHandler handler : handlers) {
                    handler.onTouchMove(this, event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (TouchHandler handler : handlers) {
                    handler.onTouchUp(this, event);
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the move and up events of this gesture coming.
        return true;
    }

    /** The topmost shown layer whose picture lies under the view point, or null. */
    private Layer layerAt(float x, float y) {
        // The touch is mapped back into background pixels, then through each layer's inverted
        // matrix into that layer's bitmap pixels, where it is tested against the bitmap's bounds;
        // transparent pixels inside those bounds count as a hit.
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            Bitmap bitmap = layer.getBitmap();
            // Cloned for each layer so every test starts from the same background point.
            float[] local = point.clone();
            // A layer whose matrix cannot be inverted, such as one scaled to zero, is never hit.
            if (bitmap != null && !layer.isHidden() && !hiddenLayers.contains(layer) && layer.getMatrix().invert(inverse)) {
                inverse.mapPoints(local);
                if (local[0] >= 0 && local[1] >= 0 && local[0] < bitmap.getWidth() && local[1] < bitmap.getHeight()) {
                    return layer;
                }
            }
        }
        return null;
    }

    private float viewScale() {
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, background.getWidth(), background.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        float[] values = new float[9];
        fit.getValues(values);
        // The fit scale without the user's scale. Example: a 2000-wide, 1000-high background in a
        // 1000 by 1000 view gives 0.5. A scale that isn't positive falls back to 1, so the drag
        // step never divides by zero.
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    @Override
    public void endDrag() {
        dragging = false;
        moved = false;
    }

    @Override
    public void notifyLayerChanged() {
        if (moved) {
            onLayerChanged(selected);
        }
    }

    @Override
    public void recordMove() {
        // Only a drag that moved something adds an entry; a plain tap leaves the history as it
        // was.
        if (moved) {
            record(pressed);
        }
    }

    @Override
    public void refreshView() {
        invalidate();
    }

    /** Records what changed since the last recorded action. */
    @Override
    public void commit() {
        // After a drag, recordMove has already moved recorded to the dragged state, so this step
        // holds only the changes made since then.
        record(recorded);
    }

    @Override
    public void undo() {
        // Undo runs the action's from snapshot, which also resets recorded to that state.
        if (history.hasPrevious()) {
            history.pop().undo();
        }
    }

    @Override
    public void redo() {
        UndoableAction next = history.next();
        if (next != null) {
            next.redo();
        }
    }

    @Override
    public boolean canUndo() {
        return history.hasPrevious();
    }

    @Override
    public void clearHistory() {
        history.clear();
        // The current layers become the baseline, so the next commit does not reach back past the
        // clear.
        recorded = snapshot();
    }

    @Override
    public void saveState() {
        saved = snapshot();
    }

    @Override
    public void restoreState() {
        if (saved != null) {
            saved.run();
        }
    }

    @Override
    public void cancelEditing() {
        // Restoring comes first; with editing off, onTouchEvent then ignores touches until editing
        // is turned back on.
        restoreState();
        editing = false;
    }

    @Override
    public StickerEditor addLayer(Layer layer, int position, float percent) {
        Bitmap bitmap = layer.getBitmap();
        if (background != null && bitmap != null) {
            // percent is a share of the background's width. Example: a 1000-wide background, a
            // 200-wide bitmap and percent 0.5 give size 2.5, so the layer is 500 wide and is
            // translated by 250 to centre it; percent 0 or less keeps natural size. setScale
            // replaces any earlier transform.
            float size = percent > 0 ? background.getWidth() * percent / bitmap.getWidth() : 1f;
            layer.getMatrix().setScale(size, size);
            layer.getMatrix().postTranslate((background.getWidth() - bitmap.getWidth() * size) / 2,
                    (background.getHeight() - bitmap.getHeight() * size) / 2);
        }
        // Position is clamped: a negative one inserts at the bottom, and one past the end puts the
        // layer on top.
        layers.add(Math.max(0, Math.min(position, layers.size())), layer);
        invalidate();
        return this;
    }

    @Override
    public MaskLayer addBitmapLayer(Bitmap bitmap) {
        MaskLayer layer = new app.ads.Provider.view.layer.cache.BitmapLayerWithOverlay(new app.ads.Provider.view.state.LayerState(), bitmap);
        addLayer(layer, layers.size(), 0f);
        return layer;
    }

    @Override
    public MaskLayer createStickerLayer(CutoutSticker sticker, Bitmap bitmap) {
        // The sticker is kept in cutouts as well as becoming a new top layer.
        cutouts.add(sticker);
        return addBitmapLayer(bitmap);
    }

    @Override
    public ImageLayer createLayer(Bitmap bitmap, boolean first, boolean second, LayerOptions options, boolean third) {
        // Builds a picture layer with its own clip mask and adds it on top, centred at natural
        // size.
        app.studio.core.editor.layer.image.ClipMaskLayer mask = new app.studio.core.editor.layer.image.ClipMaskLayer(
                new app.studio.core.editor.model.LayerState(), null);
        ImageLayer layer = new app.studio.core.editor.layer.image.PictureLayer(mask, new app.studio.core.editor.model.LayerState(), bitmap);
        addLayer(layer, layers.size(), 0f);
        return layer;
    }

    @Override
    public void duplicateLayer(Layer layer) {
        if (layer.getBitmap() != null) {
            // The copy takes the source's matrix after addBitmapLayer has centred it, so it lands
            // over the original, at the top of the order.
            addBitmapLayer(layer.getBitmap()).setMatrix(layer.getMatrix());
        }
    }

    @Override
    public void removeLayer(Layer layer) {
        layers.remove(layer);
        // A removed layer cannot stay selected.
        if (selected == layer) {
            selected = null;
        }
        invalidate();
    }

    @Override
    public void clearAll() {
        layers.clear();
        selected = null;
        invalidate();
    }

    @Override
    public void reset() {
        // Order matters: clearing the history after the layers makes the empty state the baseline;
        // the other way round, the old layers would be.
        clearAll();
        clearHistory();
    }

    @Override
    public void recycle() {
        clearAll();
        // With the background gone, isReady turns false and render can no longer run.
        background = null;
    }

    @Override
    public StickerEditor setLayerOrder(Layer layer, int order) {
        if (layers.remove(layer)) {
            // Removing first means the clamp uses the shorter list. Example: with three layers,
            // order 10 becomes index 2, the top; a layer not in the list is left out.
            layers.add(Math.max(0, Math.min(order, layers.size())), layer);
            invalidate();
        }
        return this;
    }

    @Override
    public void setBringToFrontCurrentSticker(Layer layer) {
        // layers.size() is read before the removal, so after clamping the layer goes to the end,
        // the top.
        setLayerOrder(layer, layers.size());
    }

    @Override
    public void moveLayer(Layer layer, float dx, float dy) {
        // Post-translate moves the layer in background pixels after its scale and rotation, and
        // does not check locks.
        layer.getMatrix().postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public void setLayerBounds(Layer layer, float left, float top, float right, float bottom) {
        Bitmap bitmap = layer.getBitmap();
        if (bitmap != null) {
            layer.getMatrix().setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(left, top, right, bottom), Matrix.ScaleToFit.FILL);
            invalidate();
        }
    }

    /** Mirrors the handled layer about its own centre. */
    @Override
    public void flipHorizontal() {
        if (selected == null || selected.getBitmap() == null) {
            return;
        }
        // The centre is mapped through the matrix, so the mirror axis is the layer's current
        // centre in background pixels; flipping twice gives back the first placement.
        float[] centre = {selected.getBitmap().getWidth() / 2f, selected.getBitmap().getHeight() / 2f};
        selected.getMatrix().mapPoints(centre);
        selected.getMatrix().postScale(-1, 1, centre[0], centre[1]);
        invalidate();
    }

    /** Takes the handled layer back to where it was added, at its own size. */
    @Override
    public void resetTransform() {
        if (selected != null) {
            selected.getMatrix().reset();
            // removeIndex runs before addLayer, taking the layer out and giving back its old
            // index; addLayer puts it back there at natural size, centred when a background is
            // set.
            addLayer(selected, removeIndex(selected), 0f);
        }
    }

    private int removeIndex(Layer layer) {
        int index = layers.indexOf(layer);
        layers.remove(layer);
        return index;
    }

    @Override
    public boolean isTransformed() {
        for (Layer layer : layers) {
            // Example: a 200-wide bitmap added at natural size over a 1000-wide background is
            // translated by 400, so it already counts as transformed.
            if (!layer.getMatrix().isIdentity()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public StickerEditor selectLayer(Layer layer) {
        setSelectedLayer(layer);
        return this;
    }

    @Override
    public void setSelectedLayer(Layer layer) {
        selected = layer;
        invalidate();
    }

    @Override
    public void deselectAll() {
        setSelectedLayer(null);
    }

    @Override
    public Layer getSelectedLayer() {
        return selected;
    }

    @Override
    public Layer getHandingLayer() {
        // The handled layer and the group layer are both the selected layer here.
        return selected;
    }

    @Override
    public Layer getHandingGroupLayer() {
        return selected;
    }

    @Override
    public boolean hasSelection() {
        return selected != null;
    }

    @Override
    public boolean isLayerSelected(Layer layer) {
        // The null check keeps null from matching when nothing is selected.
        return layer != null && layer == selected;
    }

    @Override
    public int getLayerIndex(Layer layer) {
        return layers.indexOf(layer);
    }

    @Override
    public void lockLayer(Layer layer) {
        lockedLayers.add(layer);
    }

    @Override
    public void unlockLayer(Layer layer) {
        lockedLayers.remove(layer);
    }

    @Override
    public boolean isLayerEditable(Layer layer) {
        // Any layer not locked is editable, including one not in the list.
        return !lockedLayers.contains(layer);
    }

    @Override
    public void hideLayer(Layer layer) {
        setLayerVisible(layer, false);
    }

    @Override
    public void showLayer(Layer layer) {
        setLayerVisible(layer, true);
    }

    @Override
    public StickerEditor setLayerVisible(Layer layer, boolean visible) {
        if (visible) {
            hiddenLayers.remove(layer);
        } else {
            // Only the view's hidden set changes; the layer's own hidden flag is untouched, so
            // showLayer cannot reveal a layer hidden that way.
            hiddenLayers.add(layer);
        }
        invalidate();
        return this;
    }

    @Override
    public void cacheLayer(Layer layer) {
        // Layers changed while caching is off are not added later.
        if (cacheEnabled) {
            cachedLayers.add(layer);
        }
    }

    @Override
    public void clearCache() {
        cachedLayers.clear();
    }

    @Override
    public StickerEditor setCacheEnabled(boolean enable) {
        cacheEnabled = enable;
        return this;
    }

    @Override
    public void onLayerChanged(Layer layer) {
        // Nothing in this class sets modified back to false, so isModified stays true once any
        // layer has changed.
        modified = true;
        cacheLayer(layer);
        invalidate();
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    @Override
    public StickerEditor enableEditing(boolean enable) {
        editing = enable;
        return this;
    }

    @Override
    public boolean isEditing() {
        return editing;
    }

    @Override
    public boolean isReady() {
        return background != null;
    }

    @Override
    public void handleTouch(MotionEvent event) {
        // Goes through onTouchEvent, so the lock and editing checks apply here too.
        onTouchEvent(event);
    }

    @Override
    public boolean isInside(int left, int top, int right, int bottom) {
        // Coordinates are in background pixels; true only when the whole rectangle lies inside the
        // background.
        return background != null && new Rect(0, 0, background.getWidth(), background.getHeight()).contains(left, top, right, bottom);
    }

    @Override
    public void applyScale(float scale, ScaleListener listener) {
        this.scale = scale;
        invalidate();
    }

    @Override
    public float getScale() {
        return scale;
    }

    /** Fits the background into the view, then applies the view's scale about its centre. */
    @Override
    public Matrix getImageMatrix() {
        // With no background the matrix keeps its last value. Example: a 2000 by 1000 background
        // in a 1000 by 1000 view is scaled by 0.5 and moved down 250 to centre it; scale 2 then
        // doubles that about the view's centre.
        if (background != null) {
            imageMatrix.setRectToRect(new RectF(0, 0, background.getWidth(), background.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            imageMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        }
        return imageMatrix;
    }

    @Override
    public void setBgImageBitmap(Bitmap bitmap) {
        background = bitmap;
        if (watermark != null) {
            watermark.resetNickname();
        }
        invalidate();
    }

    @Override
    public List<Layer> getLayersList() {
        // The live list: changes made through it skip redraw and history.
        return layers;
    }

    @Override
    public int getStickerCount() {
        return layers.size();
    }

    /** The watermark, shown over the picture while the watermark setting is on (the default). */
    @Override
    public Layer getWatermarkLayer() {
        if (watermark == null) {
            // Built on first use from the app name: text size 24 on baseline 24, with 4 pixels of
            // space on each side, in a bitmap 32 high.
            String name = getContext().getString(R.string.app_name);
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setTextSize(24);
            text.setColor(Color.WHITE);
            Bitmap mark = Bitmap.createBitmap((int) text.measureText(name) + 8, 32, Bitmap.Config.ARGB_8888);
            new Canvas(mark).drawText(name, 4, 24, text);
            watermark = new WatermarkLayer(new app.data.Provider.ad.layer.LayerState(), mark);
            watermark.update(new WatermarkPlacement(0), false);
        }
        return watermark;
    }

    @Override
    public LayerOperationListener getLayerOperationListener() {
        return layerListener;
    }

    @Override
    public StickerEditor setLayerListener(LayerOperationListener listener) {
        layerListener = listener;
        return this;
    }

    @Override
    public List<CutoutSticker> getCutoutLayerList() {
        return cutouts;
    }

    @Override
    public CutoutSticker getMainCutoutSticker() {
        // The first sticker added, or null when there is none.
        return cutouts.isEmpty() ? null : cutouts.get(0);
    }

    @Override
    public CutoutSticker getCurrentEffectsSticker() {
        return cutouts.isEmpty() ? null : cutouts.get(cutouts.size() - 1);
    }

    @Override
    public Rect getStickerClipRect() {
        // The live Rect, so a caller that changes it changes the stored bounds.
        return contentBounds;
    }

    @Override
    public void setContentBounds(int left, int top, int right, int bottom) {
        contentBounds.set(left, top, right, bottom);
    }

    /** The filter the background picture is drawn through. */
    public void setColorFilter(ColorFilter filter) {
        // Only the background is drawn with this paint; layers draw without it.
        paint.setColorFilter(filter);
        invalidate();
    }

    @Override
    public ColorFilter getColorFilter() {
        return paint.getColorFilter();
    }

    @Override
    public int getImageAlphaVal() {
        return paint.getAlpha();
    }

    @Override
    public LayerElement getBackgroundLayerElement() {
        return backgroundLayerElement;
    }

    @Override
    public void setBackgroundLayerElement(LayerElement element) {
        backgroundLayerElement = element;
    }

    @Override
    public Layer getBackgroundLayerMask() {
        return backgroundMask;
    }

    @Override
    public void setBackgroundLayerMask(MaskLayer mask) {
        backgroundMask = mask;
    }

    @Override
    public void setBackgroundFilterData(FilterData filterData) {
        backgroundFilterData = filterData;
    }

    @Override
    public EditRendererBean getEditRendererBean() {
        return editRendererBean;
    }

    @Override
    public void setEditRendererBean(EditRendererBean bean) {
        editRendererBean = bean;
    }

    @Override
    public EditRendererBean getBackgroundEditRendererBean() {
        return backgroundEditRendererBean;
    }

    @Override
    public void setBackgroundEditRendererBean(EditRendererBean bean) {
        backgroundEditRendererBean = bean;
    }

    @Override
    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleChangeListener = listener;
    }

    @Override
    public void setOnViewDragListener(OnViewDragListener listener) {
        viewDragListener = listener;
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public boolean getTransparentBackground() {
        return transparentBackground;
    }

    @Override
    public void setTransparentBackground(boolean transparent) {
        transparentBackground = transparent;
        invalidate();
    }

    @Override
    public void setTransparentBackgroundResId(int resId) {
        transparentBackgroundResId = resId;
    }

    @Override
    public int getSelectMode() {
        return selectMode;
    }

    @Override
    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public void setLockedHandlingLayer(boolean locked) {
        lockedHandlingLayer = locked;
    }

    @Override
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    @Override
    public void setBorder(boolean border) {
        this.border = border;
    }

    @Override
    public void setIcons(boolean icons) {
        this.icons = icons;
    }

    @Override
    public void setDeleteIconEnable(boolean enable) {
        deleteIconEnable = enable;
    }

    @Override
    public void setApplyTemplateFlag(boolean flag) {
        applyTemplateFlag = flag;
    }

    @Override
    public void setBackgroundDeleteEnable(boolean enable) {
        backgroundDeleteEnable = enable;
    }

    @Override
    public void setBackgroundLayerSelectEnable(boolean enable) {
        backgroundLayerSelectEnable = enable;
    }

    @Override
    public void setEnableDoubleClickTip(boolean enable) {
        doubleClickTip = enable;
    }

    @Override
    public void setEnableSingleClickTip(boolean enable) {
        singleClickTip = enable;
    }

    @Override
    public void setOperationIconTurnDownEnable(boolean enable) {
        operationIconTurnDown = enable;
    }

    @Override
    public void setWatermarkClickEnable(boolean enable) {
        watermarkClickEnable = enable;
    }

    @Override
    public void setDrawMode(int mode) {
        drawMode = mode;
    }

    @Override
    public void setEraserType(int type) {
        eraserType = type;
    }

    @Override
    public void setPenSize(int size) {
        penSize = size;
    }

    @Override
    public void setPenType(int type) {
        penType = type;
    }

    @Override
    public void setTemplateMode(int mode) {
        templateMode = mode;
    }
}
