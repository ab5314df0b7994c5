package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.Ad.Callback2.AdContainer.Edit.Result.ResultListener;
import app.StringDecoder.ActionListener.ActionRegistry.StringDecoder;
import app.core.settings.input.control.model.AdjustBean;
import app.studio.base.view.sticker.LayerOperationListener;
import app.studio.base.view.sticker.StickerView;
import app.studio.base.view.sticker.layer.Layer;

/** The editor's sticker layer: holds the sticker view and hands it the canvas's calls. */
public class StickerLayout extends FrameLayout {
    private final StickerView stickerView;
    public boolean hairEnabled;
    public int defaultTextSize;
    public StringDecoder[] decoders;
    public AdjustBean adjustBean;

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stickerView = new StickerView(context);
        addView(stickerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    public void setZoomable(boolean zoomable) {
        stickerView.setZoomable(zoomable);
    }

    /** The handle is the layer's delete icon. */
    public void setHandleEnabled(boolean enabled) {
        stickerView.setDeleteIconEnable(enabled);
    }

    public void setHairEnable(boolean enabled) {
        hairEnabled = enabled;
    }

    public void setBorder(boolean border) {
        stickerView.setBorder(border);
    }

    public void setIcons(boolean icons) {
        stickerView.setIcons(icons);
    }

    public void setLayerOperationListener(LayerOperationListener listener) {
        stickerView.setLayerListener(listener);
    }

    public void setDecoders(int defaultTextSize, StringDecoder[] decoders) {
        this.defaultTextSize = defaultTextSize;
        this.decoders = decoders;
    }

    /** The picture is drawn through the adjust values (see adjustMatrix). */
    public void setAdjustBean(AdjustBean adjustBean) {
        this.adjustBean = adjustBean;
        stickerView.setColorFilter(adjustBean == null ? null : new ColorMatrixColorFilter(adjustMatrix(adjustBean)));
    }

    /**
     * Saturation, then contrast (scale) about mid-grey, brightness (offset, -1 to 1) and the
     * white balance's temperature (neutral at 5000: warmer above, cooler below); label,
     * delegate and getCount are not drawn here.
     */
    private static ColorMatrix adjustMatrix(AdjustBean bean) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(bean.saturation);
        float shift = (bean.offset + (1 - bean.scale) / 2) * 255;
        float warm = (bean.temperature - 5000) / 10000;
        matrix.postConcat(new ColorMatrix(new float[]{
                bean.scale * (1 + warm), 0, 0, 0, shift,
                0, bean.scale, 0, 0, shift,
                0, 0, bean.scale * (1 - warm), 0, shift,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    public void refreshLayers() {
        stickerView.refresh();
    }

    public void applyBitmap(Bitmap bitmap, boolean isAllLayerResult) {
        stickerView.setBgImageBitmap(bitmap);
    }

    public void selectLayer(Layer layer) {
        stickerView.selectLayer(layer);
    }

    public void setBringToFrontCurrentSticker(Layer layer) {
        stickerView.setBringToFrontCurrentSticker(layer);
    }

    /** Removes every sticker and the history of their edits, so nothing brings them back. */
    public void clearStickers() {
        stickerView.reset();
    }

    /** The picture with its stickers, for a flatten: the adjust filter and the watermark stay live. */
    public Bitmap getRenderedBitmap() {
        return stickerView.render(false);
    }

    public void setHandlingLayer(Layer layer) {
        stickerView.setSelectedLayer(layer);
    }

    public void setHandlingLayerIndex(int selectMode, Layer layer) {
        stickerView.selectMode = selectMode;
        stickerView.setSelectedLayer(layer);
    }

    public void resetLayers() {
        stickerView.reset();
    }

    public void flipHorizontal() {
        stickerView.flipHorizontal();
    }

    public void removeStickerLayer(Layer layer) {
        stickerView.removeLayer(layer);
    }

    public void resetSticker() {
        stickerView.resetTransform();
    }

    public Layer getHandingGroupLayer() {
        return stickerView.getHandingGroupLayer();
    }

    /** A new sticker goes on top and becomes the layer being handled; adding it can be undone. */
    public void addStickerLayer(Layer layer) {
        addLayerInternal(layer);
        stickerView.selectLayer(layer);
        stickerView.commit();
    }

    public void addLayerInternal(Layer layer) {
        stickerView.addLayer(layer, stickerView.getStickerCount(), 0f);
    }

    public void setFreestyleResult(boolean isBlur, ResultListener listener) {
        listener.onResult(stickerView.render());
    }

    public void setTransformResult(boolean blur, ResultListener listener) {
        listener.onResult(stickerView.render());
    }
}
