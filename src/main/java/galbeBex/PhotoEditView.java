/*
 * A FrameLayout that inflates a single layout holding the photo editing surfaces (sticker layer,
 * two crop views, graffiti container, paint preview, portrait, frame and spiral views) and routes
 * calls between them. The shared state is backgroundBitmap: applyBitmap stores it and pushes it
 * into stickerLayout, and the crop, graffiti, portrait, frame and spiral paths read it as their
 * input. Their results come back through setBitmap. Modes switch by visibility: entering graffiti
 * or freestyle crop hides stickerLayout, and the exit methods show it again. graffitiView is
 * created lazily, so the graffiti setters need enterGraffitiMode or initGraffitiView to have run
 * first.
 */
package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.myxjandroid.cameraorpcts.R;

import java.util.List;

import app.app.ActionListener.PageCache.TransformListeners;
import app.StringDecoder.ActionListener.ActionRegistry.StringDecoder;
import app.Util.Callback2.ActionListener.Config.StickerConfig;
import app.Ad.Callback2.AdContainer.Element.TextLayer;
import app.Ad.Callback2.AdContainer.Draw.UndoRedoListener;
import app.Ad.Callback2.AdContainer.Draw.GraffitiView;
import app.Ad.Callback2.AdContainer.Anim.SimpleAnimationListener;
import app.Ad.Callback2.AdContainer.Element.Crop.CropType;
import app.Ad.Callback2.AdContainer.Edit.Result.ResultListener;
import app.core.settings.input.control.model.AdjustBean;
import app.studio.base.view.sticker.LayerOperationListener;
import app.studio.base.view.sticker.layer.Layer;

public class PhotoEditView extends FrameLayout {

    public StickerLayout stickerLayout;
    public CropView cropView;
    public FreestyleCropView freestyleCropView;

    public View noPhotoView;
    public LoadingView loadingView;
    public PortraitEditView portraitEditView;
    public FrameEditView frameEditView;
    public SpiralEditView spiralEditView;
    public GraffitiView graffitiView;
    public FrameLayout graffitiContainer;
    /**
     * Set true by enterGraffitiMode and cleared at the start of exitGraffitiMode.
     * isGraffitiPending reports it.
     */
    public boolean hasPendingEdit = false;
        public View previewButton;
        public PaintView paintView;
        public AdjustBean adjustBean;
    public StickerConfig stickerSettings;
    public OnPreviewTouchListener previewListener;
    /**
     * The current edited image. Only applyBitmap assigns it, and only with a non-null bitmap, so
     * it stays null until the first image is applied.
     */
    public Bitmap backgroundBitmap;
    /**
     * Receives the rotation values that freestyleRotateListener forwards while freestyle crop is
     * active. It may be null, and then changes are dropped.
     */
    public TransformListeners.OnRotateListener transformListener;

    /**
     * Installed on freestyleCropView by enterFreestyleCrop. Only onChanged is forwarded; start and
     * end events are ignored.
     */
    public TransformListeners.OnRotateListener freestyleRotateListener = new TransformListeners.OnRotateListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onChanged(float value) {
            if (transformListener != null) {
                transformListener.onChanged(value);
            }
        }

        @Override
        public void onEnd(float value) {
        }
    };

    /**
     * initView runs inside the constructor, so every child field except graffitiView is assigned
     * before any other method can be called.
     */
    public PhotoEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Lazy and idempotent: the graffiti view is built and added to graffitiContainer only once. stickerSettings
     * must exist first because its drawableOutside flag is passed to the new view, and graffitiContainer must already be set by
     * initView.
     */
    public final void initGraffitiView() {
                if (stickerSettings == null) {
            stickerSettings = new StickerConfig();
        }
        if (graffitiView == null) {
            // Undo and redo availability reported by the graffiti view goes through the static
            // helpers to setUndoEnabled and setRedoEnabled. Those return early until
            // enterGraffitiMode has stored the button views.
            graffitiView = new GraffitiView(getContext(), new UndoRedoListener() {
                @Override
                public void onUndoChanged(boolean hasUndos) {
                    syncUndoEnabled(PhotoEditView.this, hasUndos);
                }

                @Override
                public void onRedoChanged(boolean hasRedos) {
                    syncRedoEnabled(PhotoEditView.this, hasRedos);
                }
            });
            graffitiView.setIsDrawableOutside(stickerSettings.drawableOutside);
                        graffitiContainer.addView(graffitiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static void syncRedoEnabled(PhotoEditView photoEditView, boolean b) {
        photoEditView.setRedoEnabled(b);
    }

    public static void syncUndoEnabled(PhotoEditView photoEditView, boolean b) {
        photoEditView.setUndoEnabled(b);
    }

    /**
     * The undo button is held in sizeBytes, which is assigned from ivUndo in enterGraffitiMode. It
     * is null before then, so early callbacks are ignored. A disabled button is shown at 30%
     * opacity instead of being hidden.
     */
    public final void setUndoEnabled(boolean enabled) {
        if (sizeBytes == null) {
            return;
        }
        if (enabled) {
            sizeBytes.setEnabled(true);
            sizeBytes.setAlpha(1f);
        } else {
            sizeBytes.setEnabled(false);
            sizeBytes.setAlpha(0.3f);
        }
    }

    /**
     * Same pattern as setUndoEnabled, applied to the redo button held in leftPreviewImage.
     */
    public final void setRedoEnabled(boolean enabled) {
        if (leftPreviewImage == null) {
            return;
        }
        if (enabled) {
            leftPreviewImage.setEnabled(true);
            leftPreviewImage.setAlpha(1f);
        } else {
            leftPreviewImage.setEnabled(false);
            leftPreviewImage.setAlpha(0.3f);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

        /**
         * Both are assigned in enterGraffitiMode: leftPreviewImage from ivRedo and sizeBytes from
         * ivUndo.
         */
        public ImageView leftPreviewImage;
    public ImageView sizeBytes;

    /**
     * Passes the current backgroundBitmap, so a bitmap should be applied before toggling spiral
     * mode.
     */
    public void setSpiralEnabled(boolean enable) {
        spiralEditView.setSpiralMode(backgroundBitmap, enable);
    }

    public void showPaintArea() {
        paintView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the graffiti view if needed, then sets the pen and shape before startGraffiti. The
     * background is loaded into the graffiti view before it is cleared and reset. The buttons are
     * stored before the two setters run, so undo and redo both start disabled at 30% opacity, and
     * stickers stay hidden while drawing.
     */
    public void enterGraffitiMode(ImageView ivUndo, ImageView ivRedo) {
        initGraffitiView();
        graffitiView.setPen(GraffitiView.Pen.delegate);
        graffitiView.setShape(GraffitiView.Shape.delegate);
        graffitiView.startGraffiti();
        graffitiView.setImageBitmap(backgroundBitmap);
        graffitiView.clearGraffiti();
        graffitiView.resetGraffiti();
        stickerLayout.setVisibility(INVISIBLE);
        graffitiView.setVisibility(View.VISIBLE);
        this.leftPreviewImage = ivRedo;
        this.sizeBytes = ivUndo;
        setUndoEnabled(false);
        setRedoEnabled(false);
        hasPendingEdit = true;
    }

    /**
     * A 300 ms fade from opaque to transparent. A view animation does not change the view's
     * visibility, so paintView is set to GONE in onAnimationEnd; without that step it would become
     * visible again after the fade.
     */
    public void fadeOutPaint() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getPaintView(PhotoEditView.this).setVisibility(View.GONE);
            }
        });
        paintView.startAnimation(alphaAnimation);
    }

    /**
     * Static accessor used from the anonymous animation listener in fadeOutPaint.
     */
    public static PaintView getPaintView(PhotoEditView photoEditView) {
        return photoEditView.paintView;
    }

        /**
         * Lazily creates a bean, so this never returns null. applyTransformResult nulls the field,
         * which makes the next call here start from a new AdjustBean.
         */
        public AdjustBean getAdjustBean() {
        if (adjustBean == null) {
            adjustBean = new AdjustBean();
        }
        return adjustBean;
    }

    /**
     * Returns from freestyle crop to sticker editing without changing the background. Compare
     * restoreCropState, which also takes the cropped bitmap.
     */
    public void showStickerMode() {
        freestyleCropView.setVisibility(GONE);
        stickerLayout.setVisibility(VISIBLE);
        freestyleCropView.hidePlaceholder();
    }


    /**
     * Every id looked up here must exist in the inflated layout with the cast type; a mismatch
     * fails with ClassCastException at construction. The sticker layout starts non-zoomable with
     * its handles off and its sticker view unlocked.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
                inflate(context, R.layout.gd, this);
        stickerLayout = (StickerLayout) findViewById(R.id.apt);
        cropView = (CropView) findViewById(R.id.kj);
        freestyleCropView = (FreestyleCropView) findViewById(R.id.b46);
        noPhotoView = findViewById(R.id.mk);
        loadingView = (LoadingView) findViewById(R.id.a7n);
        portraitEditView = (PortraitEditView) findViewById(R.id.adt);
        previewButton = findViewById(R.id.b6r);
        frameEditView = (FrameEditView) findViewById(R.id.rr);
        spiralEditView = (SpiralEditView) findViewById(R.id.ap4);

                stickerLayout.setZoomable(false);
        stickerLayout.setHandleEnabled(false);
        stickerLayout.getStickerView().setLocked(false);

                graffitiContainer = (FrameLayout) findViewById(R.id.s_);
        paintView = (PaintView) findViewById(R.id.s9);
        // Consumes every event by returning true. Only ACTION_DOWN and ACTION_UP reach
        // previewListener, and only when a listener is set; all other actions produce no callback.
        previewButton.setOnTouchListener((v, event) ->
        {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (previewListener != null) {
                        previewListener.onTouchDown();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (previewListener != null) {
                        previewListener.onTouchUp();
                    }
                    break;
            }
            return true;
        });
    }

    public void setOnPreviewListener(OnPreviewTouchListener listener) {
        previewListener = listener;
    }

    public void setCropType(CropType bean) {
        cropView.setCrop(bean);
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public void setIfHairOrNot(boolean enable) {
        stickerLayout.setHairEnable(enable);
    }

    public void setZoomable(boolean enabled) {
        stickerLayout.setZoomable(enabled);
    }

    public void setAddOneIconVisibility(boolean visibility) {
    }

    /**
     * Takes the freestyle crop view's bitmap as the new background through setBitmap, then
     * switches back to sticker mode the same way showStickerMode does.
     */
    public void restoreCropState() {
        setBitmap(freestyleCropView.getBitmap());
        freestyleCropView.setVisibility(GONE);
        stickerLayout.setVisibility(VISIBLE);
        freestyleCropView.hidePlaceholder();
    }


    public void setOnStickerOperationListener(LayerOperationListener listener) {
        stickerLayout.setLayerOperationListener(listener);
    }

    public StickerLayout getStickerLayout() {
        return stickerLayout;
    }


    /**
     * Returns without calling the listener if loadingView or portraitEditView is null. In the automatic and
     * no-recut paths the listener runs before this method returns. When a recut is needed, it runs
     * later from the recut callback, which also hides the loading view.
     */
    public void applyPortraitResult(boolean isAutomatic, OnResultListener listener) {
        if (loadingView == null || portraitEditView == null) {
            return;
        }
        // The origin bitmap is set before the branch, so every path works on the current
        // background.
        portraitEditView.setOriginBitmap(backgroundBitmap);
        if (isAutomatic) {
            portraitEditView.applyPortrait();
            if (listener != null) {
                listener.onResult(portraitEditView.getResultBitmap());
            }
        } else {
            if (portraitEditView.getNeedRecut()) {
                // The loading text stays visible until the recut callback hides it.
                loadingView.showText(R.string.a9e);
                portraitEditView.setOnRecutListener(bitmap -> {
                    if (loadingView != null) {
                        loadingView.hide();
                    }
                    if (listener != null) {
                        listener.onResult(bitmap);
                    }
                    return null;
                });
            } else {
                if (listener != null) {
                    listener.onResult(portraitEditView.getResultBitmap());
                }
            }
        }
    }

    public FrameEditView getFrameEditView() {
        return frameEditView;
    }

    /**
     * Hands the current background to the frame view. Nothing is returned; the result stays inside
     * frameEditView.
     */
    public void applyFrame() {
        frameEditView.setBitmap(backgroundBitmap);
    }

    public void setStickerDecoders(int defaultTextSize, StringDecoder[] decoders) {
        stickerLayout.setDecoders(defaultTextSize, decoders);
    }


    public PortraitEditView getPortraitEditView() {
        return portraitEditView;
    }

    public SpiralEditView getSpiralEditView() {
        return spiralEditView;
    }


    /**
     * Hides the crop view and cancels its pending crop, unlike resetStickerLayout, which clears
     * it.
     */
    public void hideCropView() {
        cropView.setVisibility(GONE);
        cropView.cancelCrop();
    }

    /**
     * Keeps the field and stickerLayout on the same bean, so getAdjustBean returns what the layout
     * uses.
     */
    public void setAdjustBean(AdjustBean adjustBean) {
        this.adjustBean = adjustBean;
        stickerLayout.setAdjustBean(adjustBean);
    }


    public void setGraffitiColor(int color) {
        graffitiView.setColor(color);
    }

    /**
     * Uses the Bitmap overload of the graffiti view's setColor.
     */
    public void setGraffitiBitmap(Bitmap bitmap) {
        graffitiView.setColor(bitmap);
    }

    /**
     * The graffiti stroke gets the full value, while paintView gets half by integer division. For
     * example, progress 40 gives 20 and progress 41 also gives 20.
     */
    public void setPenSize(int progress) {
        graffitiView.setPaintSize(progress);
        paintView.onResult(progress / 2);
    }


    public void setPreviewBtnVisibility(int visibility) {
        previewButton.setVisibility(visibility);
    }

    public interface OnPreviewTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    public interface OnResultListener {
        void onResult(Bitmap bitmap);
    }


    public void refreshStickers() {
        stickerLayout.refreshLayers();
    }

    /**
     * The usual way results come back into the view: it calls applyBitmap with isAlLayerResult
     * false.
     */
    public void setBitmap(Bitmap bitmap) {
        applyBitmap(bitmap, false);
    }


    /**
     * A null bitmap is ignored and leaves the state unchanged. Otherwise the bitmap is stored,
     * pushed into stickerLayout, and the no-photo placeholder is hidden.
     */
    public void applyBitmap(Bitmap backgroundBitmap, boolean isAlLayerResult) {
        if (backgroundBitmap == null)
            return;

        this.backgroundBitmap = backgroundBitmap;
        stickerLayout.applyBitmap(backgroundBitmap, isAlLayerResult);
        noPhotoView.setVisibility(GONE);
    }

    public void setCurrentLayer(Layer layerBean) {
        stickerLayout.selectLayer(layerBean);
    }

    public void applyFreestyleResult(boolean isBlur, ResultListener listener) {
        stickerLayout.setFreestyleResult(isBlur, listener);
    }


    /**
     * Drops the adjust bean before applying, so the next getAdjustBean call creates a new one.
     */
    public void applyTransformResult(boolean blur, ResultListener listener) {
        adjustBean = null;
        stickerLayout.setTransformResult(blur, listener);
    }


    public void setBringToFrontCurrentSticker(final Layer currentSticker) {
        stickerLayout.setBringToFrontCurrentSticker(currentSticker);
    }


    public List<Layer> getStickerList() {
        return getStickerLayout().getStickerView().getLayersList();
    }

    public boolean isGraffitiPending() {
        return hasPendingEdit;
    }

    public void clearSticker() {
        stickerLayout.clearStickers();
    }

    /**
     * Flattens stickers into the image: the rendered bitmap becomes the new background and the
     * stickers are then cleared. With zero stickers it returns false and changes nothing.
     */
    public boolean saveStickerIfAny() {
        if (stickerLayout.getStickerView().getStickerCount() == 0) {
            return false;
        }        setBitmap(stickerLayout.getRenderedBitmap());
        stickerLayout.clearStickers();
        return true;
    }

    /**
     * hasPendingEdit is cleared first on both paths. When committing with changes, the graffiti
     * result becomes the background, the graffiti view is hidden at once, and the method returns
     * true. Otherwise the graffiti view is hidden through post, so it happens on a later pass of
     * the UI thread; it is then reinitialized and the method returns false. graffitiView must
     * already exist.
     */
    public boolean exitGraffitiMode(boolean commit) {
        hasPendingEdit = false;
        if (commit && graffitiView.isGraffitiChanged()) {
            setBitmap(graffitiView.getResultBitmap());
            stickerLayout.setVisibility(VISIBLE);
            graffitiView.setVisibility(GONE);
            return true;
        }
        stickerLayout.setVisibility(VISIBLE);
        graffitiView.post(() -> graffitiView.setVisibility(GONE));
        graffitiView.initGraffitiView();
        return false;
    }


    public void setGraffitiPen(GraffitiView.Pen pen) {
        graffitiView.setPen(pen);
    }


    /**
     * Null-checked, so it can be called before graffiti mode was ever entered.
     */
    public void resetGraffiti() {
        if (graffitiView != null) {
            graffitiView.resetColor();
        }
    }

    public void restoreGraffiti() {
        if (graffitiView != null) {
            graffitiView.restoreColor();
        }
    }


    /**
     * Pass null to stop receiving freestyle rotation changes.
     */
    public void setTransformListener(TransformListeners.OnRotateListener rotationListener) {
        this.transformListener = rotationListener;
    }

    public void setFreestyleRotation(float degree) {
        freestyleCropView.setCropRotation(degree);
    }

    /**
     * Clears the layer being handled, gives the crop view the current background and the rotation
     * forwarder, and hides stickers. The crop view stays visible until showStickerMode or
     * restoreCropState hides it.
     */
    public void enterFreestyleCrop() {
        stickerLayout.setHandlingLayer(null);
        stickerLayout.setHandlingLayerIndex(1, null);
        freestyleCropView.setVisibility(VISIBLE);
        freestyleCropView.setCropBitmap(backgroundBitmap);
        freestyleCropView.setTransformImageListener(freestyleRotateListener);        freestyleCropView.setFreestyleCropMode(1);
        stickerLayout.setVisibility(View.INVISIBLE);
    }

    public void confirmFreestyleCrop() {
        freestyleCropView.confirmFreestyleCrop();
    }

    /**
     * Clears the layer being handled and shows the crop view over the current background. The crop
     * view's result comes back through setBitmap, so it replaces backgroundBitmap.
     */
    public void cancelSticker() {
        stickerLayout.setHandlingLayer(null);
        stickerLayout.setHandlingLayerIndex(1, null);
        cropView.setVisibility(View.VISIBLE);
        cropView.setOnLoadListener(this::setBitmap, backgroundBitmap);
    }

    /**
     * Border and icons are switched together; nothing happens if the layout is not yet set.
     */
    public void setBorder(boolean enabled) {
        if (stickerLayout != null) {
            stickerLayout.setBorder(enabled);
            stickerLayout.setIcons(enabled);
        }
    }

    /**
     * Hides and clears the crop view before resetting the sticker layers, then invalidates so the
     * layout redraws.
     */
    public void resetStickerLayout() {
        cropView.setVisibility(GONE);
        cropView.clearCrop();

        stickerLayout.resetLayers();
        stickerLayout.invalidate();
    }

    public void mirrorSticker() {
        stickerLayout.flipHorizontal();
    }

    /**
     * The returned layer is taken from the sticker view's background element rather than built
     * here. Only its hint is changed.
     */
    public TextLayer createTextLayer(String hint) {
        TextLayer layer = stickerLayout.getStickerView().getBackgroundLayerElement().getLayer();
        layer.hint = hint;
        return layer;
    }

    public void removeSticker(Layer layerBean) {
        stickerLayout.removeStickerLayer(layerBean);
    }

    public void resetCrop() {
        freestyleCropView.resetCrop();
    }

    public void resetSticker() {
        stickerLayout.resetSticker();
    }

    /**
     * Returns null when stickerLayout is unset; otherwise it returns whatever layer the layout is
     * currently handling.
     */
    public Layer getCurrentSelectSticker() {
        if (stickerLayout != null) {
            return stickerLayout.getHandingGroupLayer();
        }
        return null;
    }

    public void hidePlaceholder() {
        freestyleCropView.clearCropState();
    }

    public void addSticker(Layer layerBean) {
        stickerLayout.addStickerLayer(layerBean);
    }

    public void addLayer(Layer layer) {
        stickerLayout.addLayerInternal(layer);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

        /**
         * A preset for bitmap painting: delegate pen, stroke size 45, and the bitmap as color.
         * graffitiView must already exist.
         */
        public void setGraffitiViewPen(Bitmap bitmap) {
        graffitiView.setPen(GraffitiView.Pen.delegate);
        graffitiView.setPaintSize(45.0F);
        graffitiView.setColor(bitmap);
    }

        @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


}
