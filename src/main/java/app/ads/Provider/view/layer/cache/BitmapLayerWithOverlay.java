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

import app.internal.Provider.Provider.Provider.widget.ActionListener;
import app.ads.Provider.view.StringDecoder;
import app.ads.Provider.view.layer.BannerController;
import app.ads.Provider.view.state.LayerState;

public class BitmapLayerWithOverlay extends BaseBitmapLayer {
	public BitmapLayer flag;

	public OverlayLayer kind;

	public Paint hint;

	public BitmapLayerWithOverlay(LayerState state,
					  Bitmap bitmap) {
		super();
		flag = new BitmapLayer(state, bitmap);
		flag.setAlpha(getDefaultAlpha());
		hint = new Paint();
		hint.setAntiAlias(true);
	}

	@Override
	public String toString() {
		return StringDecoder.decode("")
				+ flag
				+ StringDecoder.decode("") + kind + "}";
	}

	@Override
	public int getAlpha() {
		return flag != null ? flag.getAlpha() : 255;
	}

	@Override
	public int getFlag() {
		return flag != null ? flag.getFlag() : 0;
	}

	@Override
	public boolean isStateful() {
		return flag != null ? flag.isStateful() : super.isStateful();
	}

	@Override
	public ColorFilter getColorFilter() {
		return flag != null ? flag.getColorFilter() : null;
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setVisible(boolean visible) {
		if (flag != null)
			flag.setVisible(visible);
	}

	/**
	 * Gets the bitmap.
	 *
	 * @return the bitmap
	 */
	@Override
	public Bitmap getBitmap() {
		return flag != null ? flag.getBitmap() : null;
	}

	/**
	 * 重设Bitmap。
	 *
	 * @param bitmap
	 *            重设Bitmap(替换原图)。
	 */
	@Override
	public void setBitmap(Bitmap bitmap) {
		if (flag != null)
			flag.setBitmap(bitmap);
	}

	@Override
	public float getAspect() {
		return flag != null ? flag.getAspect() : super.getAspect();
	}

	@Override
	public float getProgress() {
		return flag != null ? flag.getProgress() : super.getProgress();
	}

	@Override
	public void setLayerState(LayerState cs) {
		if (cs != null)
			url = cs;
		if (flag != null)
			flag.setLayerState(cs);
	}

	@Override
	public int getIntrinsicWidth() {
		return flag != null ? flag.getIntrinsicWidth() : 0;
	}

	@Override
	public BaseBitmapLayer withMatrix(@Nullable Matrix matrix) {
		if (flag != null)
			flag.withMatrix(matrix);
		return this;
	}

	public boolean updateFlag(boolean init) {
		return flag != null && flag.updateFlag(init);
	}

	public void resetFlag() {
		if (flag != null)
			flag.resetFlag();
	}

	public void initLoader() {
		if (flag != null)
			flag.rebuild();
	}

	public void setListener(ActionListener listener) {
		if (flag != null)
			flag.setListener(listener);
	}

	public void clearListener() {
		if (flag != null)
			flag.clearListener();
	}

	public ActionListener getListener() {
		return flag != null ? flag.getListener() : null;
	}

	@Override
	public void mapPoints(@NonNull PointF center, @NonNull float[] src,
						  @NonNull float[] dst) {
		if (flag != null)
			flag.mapPoints(center, src, dst);
	}

	@Override
	public void mapPoint(@NonNull PointF center) {
		if (flag != null)
			flag.mapPoint(center);
	}

	@Override
	public void mapValues(@NonNull float[] values, @NonNull float[] transformed) {
		if (flag != null)
			flag.mapValues(values, transformed);
	}

	@Override
	public void invalidateLayer() {
		super.invalidateLayer();
		if (flag != null)
			flag.invalidateLayer();
	}

	@Override
	public void transformRect(Matrix rect, @NonNull RectF max) {
		if (flag != null)
			flag.transformRect(rect, max);
	}

	@Override
	public int getDirection() {
		return flag != null ? flag.getDirection() : super.getDirection();
	}

	@Override
	public float getHint() {
		return flag != null ? flag.getHint() : super.getHint();
	}

	@Override
	public float getMatrixScale(Matrix matrix) {
		return flag != null ? flag.getMatrixScale(matrix) : super
				.getMatrixScale(matrix);
	}

	@Override
	public float getMaxScale(Matrix container) {
		return flag != null ? flag.getMaxScale(container) : super
				.getMaxScale(container);
	}

	@Override
	public void setAlpha(int alpha) {
		if (flag != null)
			flag.setAlpha(alpha);
		else
			super.setAlpha(alpha);
	}

	@Override
	public boolean isReady() {
		return flag != null && flag.isReady();
	}

	@Override
	public Matrix getMatrix() {
		return flag != null ? flag.getMatrix() : super.getMatrix();
	}

	@Override
	public void draw(@NonNull Canvas canvas, int alpha) {
		if (flag != null)
			flag.draw(canvas, alpha);
		OverlayLayer loader = kind;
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
		return kind;
	}

	@Override
	public LayerState getState() {
		return flag != null ? flag.getState() : url;
	}

	public BitmapLayer getInstances() {
		return flag;
	}

	public void fillBanners(List<BannerController> list,
							   BannerController controller) {
		if (flag != null)
			flag.fillBanners(list, controller);
	}

	/**
	 * Creates the loader on first use, otherwise hands it the new bitmap,
	 * then resets its loading flag, alpha and matrix.
	 *
	 * @param loader
	 *            the bitmap for the loader
	 * @return the loader
	 */
	public OverlayLayer obtainLoader(Bitmap loader) {
		if (kind == null)
			kind = new OverlayLayer(flag, new LayerState(), loader);
		else
			kind.replaceBitmap(loader);
		kind.setLoading(false);
		kind.setAlpha(getDefaultAlpha());
		kind.getMatrix().reset();
		return kind;
	}

	/**
	 * Sets the loader.
	 *
	 * @param loader
	 *            the new loader
	 */
	public void setLoader(OverlayLayer loader) {
		kind = loader;
	}

	/**
	 * Clears the loader if it is the given drawable.
	 *
	 * @return true, if the loader was cleared
	 */
	public boolean clearLoader(BaseBitmapLayer drawable) {
		if (kind == drawable) {
			kind = null;
			return true;
		}
		return false;
	}

}
