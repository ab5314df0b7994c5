/*
 * Holds a bitmap that is drawn through the item's matrix above items of base priority, and is
 * visible only while the settings store is active. adjust fits the bitmap into the bottom-right
 * corner of a rect, scaled down to a width fraction chosen by the placement type. Three flags
 * coordinate this. nickname marks that the first placement is done and saved in durationMs. code
 * marks a placement change that awaits one rescale. weight, set by setMatrix, records whether the
 * matrix now differs from that saved placement.
 */
package app.data.Provider.ad.view.banner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.Provider.ad.layer.LayerState;
import app.data.Provider.ad.model.placement.manager.WatermarkSize;
import app.data.Provider.ad.model.placement.manager.WatermarkPlacement;

public class WatermarkLayer extends CanvasItem {

    /**
     * adjust reads its type without a null check, so update must set it before adjust runs with a
     * rect and bitmap.
     */
    public WatermarkPlacement kind;
    public boolean nickname = false;
    public boolean code = false;
    public boolean weight = false;
    /**
     * The matrix from the first placement; setMatrix compares against it.
     */
    public Matrix durationMs = new Matrix();

    public Paint hint;
    public Bitmap flag;


    public WatermarkLayer(LayerState layerState, Bitmap bitmap) {
        super();
        this.url = layerState;
        // Tags the state with action id 8; a null state is stored and left untagged.
        if (layerState != null) {
            layerState.actionId = 8;
        }
        this.hint = new Paint();
        hint.setAntiAlias(true);
        // With a null bitmap, flag stays null: size is 0 and draw and adjust do nothing until
        // setBitmap.
        if (bitmap != null) {
            this.flag = bitmap;
        }
    }

    @Override
    public Bitmap getBitmap() {
        return this.flag;
    }

    @Override
    public int getWidth() {
        if (flag == null) {
            return 0;
        }
        return this.flag.getWidth();
    }

    @Override
    public int getHeight() {
        if (flag == null) {
            return 0;
        }
        return this.flag.getHeight();
    }

    @Override
    public boolean isHidden() {
        if (!app.core.Provider.module.prefs.SettingsStore.getInstance().isActive())
            return true;
        return false;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // The old bitmap is recycled before it is replaced, so it must not be used after the swap.
        if (this.flag != null && !this.flag.isRecycled()) {
            this.flag.recycle();
        }
        this.flag = bitmap;
    }

    public void adjust(@Nullable RectF rectF) {
        if (rectF == null || flag == null) {
            return;
        }

        // 缩放比例因子
        float ratio = 0.2f;

        // Any other type keeps the ratio 0.2.
        if (kind.getType() == WatermarkSize.TYPE_LARGE) {
            ratio = 0.4f;
        } else if (kind.getType() == WatermarkSize.TYPE_MEDIUM) {
            ratio =  0.5f;
        }

        float bgWidth = rectF.width();
        float logoWidth = (float) getWidth();
        float logoHeight = (float) getHeight();
        float scale = 1.0f;

        // The bitmap is only ever shrunk. Example: rect width 1000, ratio 0.4 and a 500x250 bitmap
        // give a limit of 400, scale 0.8 and size 400x200. A narrower bitmap keeps scale 1.
        if (logoWidth > bgWidth * ratio) {
            scale = (bgWidth * ratio) / logoWidth;
            logoHeight = logoHeight * (bgWidth * ratio) / logoWidth;
            logoWidth = bgWidth * ratio;
        }

        // Aligns the bottom-right corners: right 1000 and bottom 800 with a 400x200 bitmap give
        // left 600 and top 600.
        float leftX = rectF.right - logoWidth;
        float topY = rectF.bottom - logoHeight;

        // The first call builds the matrix from scratch; later calls leave it alone unless update
        // flagged a change.
        if (!nickname) {
            getMatrix().reset();
            getMatrix().setScale(scale, scale);
            getMatrix().postTranslate(leftX, topY);
            nickname = true;
            durationMs.set(getMatrix());
        } else if (code) {
            float[] origin = new float[9];
            code = false;
            getMatrix().getValues(origin);
            origin[Matrix.MSCALE_X] = scale;
            origin[Matrix.MSCALE_Y] = scale;

            // An unmoved item snaps back to the corner. A moved item keeps its spot, pulled left
            // or up only as far as needed to stay within the right and bottom edges, and its skew
            // is zeroed.
            if (!weight) {
                origin[Matrix.MTRANS_X] = leftX;
                origin[Matrix.MTRANS_Y] = topY;
            } else {
                float transX = origin[Matrix.MTRANS_X];
                if (topY < origin[Matrix.MTRANS_Y]) {
                    origin[Matrix.MTRANS_Y] = topY;
                }
                if (leftX < transX) {
                    origin[Matrix.MTRANS_X] = leftX;
                }
                origin[Matrix.MSKEW_X] = 0;
                origin[Matrix.MSKEW_Y] = 0;
            }
            getMatrix().setValues(origin);
        }
    }

    @Nullable
    public WatermarkPlacement getHelper() {
        return this.kind;
    }

    @Override
    public int getPriority() {
        // 229 draws it above items that keep the base priority 0.
        return 229;
    }

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public void draw(@NonNull Canvas canvas, int flags) {
        if (flag == null) {
            return;
        }
        canvas.save();
        Matrix matrix = getMatrix();
        canvas.drawBitmap(flag, matrix, hint);
        canvas.restore();
    }

    public void resetNickname() {
        nickname = false;
    }

    public void update(WatermarkPlacement helper, boolean isChange) {
        // A false isChange never clears a pending change; the placement is stored either way.
        if (isChange) {
            code = true;
        }
        this.kind = helper;
    }

    public final boolean sameMatrix(Matrix source, Matrix target) {
        return source.equals(target);
    }

    @Override
    public void release() {
        // Clears every flag, so the next adjust places the bitmap afresh.
        super.release();

        if (flag != null && !flag.isRecycled()) {
            flag.recycle();
        }
        flag = null;
        weight = false;
        nickname = false;
        code = false;
    }

    public void clearPending() {
        // A moved item drops its pending rescale; an unmoved one will be placed afresh by the next
        // adjust.
        if (weight) {
            code = false;
        } else {
            nickname = false;
        }
    }

    @Override
    public CanvasItem setMatrix(@Nullable Matrix value) {
        // The comparison runs before the new matrix is stored, so weight reflects the incoming
        // value.
        if (sameMatrix(durationMs, value)) {
            this.weight = false;
        } else {
            this.weight = true;
        }
        super.setMatrix(value);
        return this;
    }
}
