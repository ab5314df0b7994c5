/*
 * Wraps an inner BitmapLayer and forwards nearly every query and setter to it, falling back to the
 * base behaviour or a fixed default when that field is null, and adds an optional OverlayLayer
 * drawn on top. Because getMatrix returns the inner layer's matrix, transforms set through
 * withMatrix and read back through getRotation or getDirection all act on one shared matrix.
 * obtainLoader creates or refreshes the overlay, and setLoader and clearLoader swap it out. draw
 * paints the inner bitmap first and then the overlay while the overlay's finished flag is false.
 */
package app.ads.Provider.view.layer.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.internal.Provider.Provider.Provider.widget.BitmapLayerListener;
import app.ads.Provider.view.StringDecoder;
import app.ads.Provider.view.layer.BannerController;
import app.ads.Provider.view.state.LayerState;

public class BitmapLayerWithOverlay extends BaseBitmapLayer {
	/**
	 * Set in the constructor; each delegating method still checks it for null, since the field is
	 * public and can be reassigned.
	 */
	public BitmapLayer bitmapLayer;

	/**
	 * Null until obtainLoader or setLoader assigns it; draw skips it while null.
	 */
	public OverlayLayer overlay;

	public Paint paint;

	public BitmapLayerWithOverlay(LayerState state,
					  Bitmap bitmap) {
		super();
		// The wrapper's own layerState stays null here; getState reads the inner layer's state
		// instead.
		bitmapLayer = new BitmapLayer(state, bitmap);
		// Starts the inner layer at the default alpha of 255, because alpha reads and writes go to
		// the inner layer and not to this wrapper's own field.
		bitmapLayer.setAlpha(getDefaultAlpha());
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	@Override
	public String toString() {
		return StringDecoder.decode("")
				+ bitmapLayer
				+ StringDecoder.decode("") + overlay + "}";
	}

	@Override
	public int getAlpha() {
		return bitmapLayer != null ? bitmapLayer.getAlpha() : 255;
	}

	@Override
	public int getFlag() {
		return bitmapLayer != null ? bitmapLayer.getFlag() : 0;
	}

	@Override
	public boolean isStateful() {
		return bitmapLayer != null ? bitmapLayer.isStateful() : super.isStateful();
	}

	@Override
	public ColorFilter getColorFilter() {
		return bitmapLayer != null ? bitmapLayer.getColorFilter() : null;
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setVisible(boolean visible) {
		if (bitmapLayer != null)
			bitmapLayer.setVisible(visible);
	}

	/**
	 * Gets the bitmap.
	 *
	 * @return the bitmap
	 */
	@Override
	public Bitmap getBitmap() {
		return bitmapLayer != null ? bitmapLayer.getBitmap() : null;
	}

	/**
	 * 重设Bitmap。
	 *
	 * @param bitmap
	 *            重设Bitmap(替换原图)。
	 */
	@Override
	public void setBitmap(Bitmap bitmap) {
		if (bitmapLayer != null)
			bitmapLayer.setBitmap(bitmap);
	}

	@Override
	public float getAspect() {
		return bitmapLayer != null ? bitmapLayer.getAspect() : super.getAspect();
	}

	@Override
	public float getProgress() {
		return bitmapLayer != null ? bitmapLayer.getProgress() : super.getProgress();
	}

	@Override
	public void setLayerState(LayerState cs) {
		// A null state leaves this wrapper's field unchanged but is still passed on, so the inner
		// layer then holds null.
		if (cs != null)
			layerState = cs;
		if (bitmapLayer != null)
			bitmapLayer.setLayerState(cs);
	}

	@Override
	public int getIntrinsicWidth() {
		return bitmapLayer != null ? bitmapLayer.getIntrinsicWidth() : 0;
	}

	@Override
	public BaseBitmapLayer withMatrix(@Nullable Matrix matrix) {
		if (bitmapLayer != null)
			bitmapLayer.withMatrix(matrix);
		return this;
	}

	/**
	 * False when there is no inner layer; otherwise true only if the mark moved. For example, a
	 * flag of 0 with init false becomes 1 and returns true, while a second identical call returns
	 * false.
	 */
	public boolean updateFlag(boolean init) {
		return bitmapLayer != null && bitmapLayer.updateFlag(init);
	}

	public void resetFlag() {
		if (bitmapLayer != null)
			bitmapLayer.resetFlag();
	}

	/**
	 * Resets the inner layer's matrix to identity and its flag to 0, so the bitmap goes back to
	 * its own position and size.
	 */
	public void initLoader() {
		if (bitmapLayer != null)
			bitmapLayer.rebuild();
	}

	public void setListener(BitmapLayerListener listener) {
		if (bitmapLayer != null)
			bitmapLayer.setListener(listener);
	}

	public void clearListener() {
		if (bitmapLayer != null)
			bitmapLayer.clearListener();
	}

	public BitmapLayerListener getListener() {
		return bitmapLayer != null ? bitmapLayer.getListener() : null;
	}

	@Override
	public void mapPoints(@NonNull PointF center, @NonNull float[] src,
						  @NonNull float[] dst) {
		if (bitmapLayer != null)
			bitmapLayer.mapPoints(center, src, dst);
	}

	@Override
	public void mapPoint(@NonNull PointF center) {
		if (bitmapLayer != null)
			bitmapLayer.mapPoint(center);
	}

	@Override
	public void mapValues(@NonNull float[] values, @NonNull float[] transformed) {
		if (bitmapLayer != null)
			bitmapLayer.mapValues(values, transformed);
	}

	@Override
	public void invalidateLayer() {
		super.invalidateLayer();
		if (bitmapLayer != null)
			bitmapLayer.invalidateLayer();
	}

	@Override
	public void transformRect(Matrix rect, @NonNull RectF max) {
		if (bitmapLayer != null)
			bitmapLayer.transformRect(rect, max);
	}

	@Override
	public int getDirection() {
		return bitmapLayer != null ? bitmapLayer.getDirection() : super.getDirection();
	}

	/**
	 * Forwarded: atan2 of the skew-Y and scale-X entries, so a pure 90-degree rotation, with
	 * scale-X 0 and skew-Y 1, gives 90.
	 */
	@Override
	public float getRotation() {
		return bitmapLayer != null ? bitmapLayer.getRotation() : super.getRotation();
	}

	@Override
	public float getMatrixScale(Matrix matrix) {
		return bitmapLayer != null ? bitmapLayer.getMatrixScale(matrix) : super
				.getMatrixScale(matrix);
	}

	/**
	 * Forwarded: four times the container's scale, so a container scale of 2 gives 8.
	 */
	@Override
	public float getMaxScale(Matrix container) {
		return bitmapLayer != null ? bitmapLayer.getMaxScale(container) : super
				.getMaxScale(container);
	}

	/**
	 * Falls back to the inherited field only when the inner layer is missing, so getAlpha and
	 * setAlpha always act on the same value.
	 */
	@Override
	public void setAlpha(int alpha) {
		if (bitmapLayer != null)
			bitmapLayer.setAlpha(alpha);
		else
			super.setAlpha(alpha);
	}

	@Override
	public boolean isReady() {
		return bitmapLayer != null && bitmapLayer.isReady();
	}

	/**
	 * The overlay depends on this matrix too, since OverlayLayer concatenates its parent's matrix
	 * before drawing its own.
	 */
	@Override
	public Matrix getMatrix() {
		return bitmapLayer != null ? bitmapLayer.getMatrix() : super.getMatrix();
	}

	@Override
	public void draw(@NonNull Canvas canvas, int alpha) {
		if (bitmapLayer != null)
			bitmapLayer.draw(canvas, alpha);
		// Reads the field once, so the check and the draw act on the same instance.
		OverlayLayer loader = overlay;
		// Drawn after the inner bitmap so it appears on top, and skipped once its finished flag is
		// true.
		if (loader != null && !loader.finished) {
			loader.draw(canvas, alpha);
		}
	}

	/**
	 * Gets the loader.
	 *
	 * @return the loader
	 */
	public OverlayLayer getLoader() {
		return overlay;
	}

	@Override
	public LayerState getState() {
		return bitmapLayer != null ? bitmapLayer.getState() : layerState;
	}

	public BitmapLayer getBitmapLayer() {
		return bitmapLayer;
	}

	public void fillBanners(List<BannerController> list,
							   BannerController controller) {
		if (bitmapLayer != null)
			bitmapLayer.fillBanners(list, controller);
	}

	/**
	 * Creates the loader on first use, otherwise hands it the new bitmap,
	 * then resets its loading flag, alpha and matrix.
	 *
	 * @param bitmap
	 *            the bitmap for the loader
	 * @return the loader
	 */
	public OverlayLayer obtainLoader(Bitmap bitmap) {
		// On first use the overlay gets a fresh LayerState and the inner layer as its parent, so
		// it is placed relative to the inner bitmap. Later calls keep that instance and only swap
		// its bitmap.
		if (overlay == null)
			overlay = new OverlayLayer(bitmapLayer, new LayerState(), bitmap);
		else
			overlay.replaceBitmap(bitmap);
		overlay.setLoading(false);
		overlay.setAlpha(getDefaultAlpha());
		// With an identity matrix of its own, the overlay lines up exactly with the inner layer's
		// origin, whatever transform it held before.
		overlay.getMatrix().reset();
		return overlay;
	}

	/**
	 * Sets the loader.
	 *
	 * @param loader
	 *            the new loader
	 */
	public void setLoader(OverlayLayer loader) {
		// Replaces any current overlay without resetting it; a null loader removes the overlay
		// from drawing.
		overlay = loader;
	}

	/**
	 * Clears the loader if it is the given drawable.
	 *
	 * @return true, if the loader was cleared
	 */
	public boolean clearLoader(BaseBitmapLayer drawable) {
		// Compares by identity, so a different instance is never cleared. Passing null when no
		// overlay is set also returns true.
		if (overlay == drawable) {
			overlay = null;
			return true;
		}
		return false;
	}

}
