package app.studio.core.editor.layer.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;

import bolts.Task;

import app.common.core.core.core.filter.ColorMatrixFilter;
import app.common.core.core.core.studio.FilterFactory;
import app.studio.core.editor.common.cache.LayerBitmapCache;
import app.studio.core.editor.StringDecoder;
import app.studio.core.editor.layer.BlurEffect;
import app.studio.core.editor.layer.LayerIndexCounter;
import app.studio.core.editor.model.LayerState;

public class PictureLayer extends BasePictureLayer {
    public Bitmap flag;
    public Bitmap weight;  // 模糊层
    public BlurEffect code;
    public Bitmap kind = null; // 剪切蒙版
    public ClipMaskLayer nickname;

    public ColorMatrixColorFilter ratio;

    public Paint hint;

    public interface Provider {
        void onComplete();
    }
    public int language = Color.parseColor(StringDecoder.decode(""));
    public boolean region = false;

    // 当前的视图显示模式
    public int startTime = 1;

    public PorterDuffXfermode version;
    public PorterDuffXfermode durationMs;
    public PorterDuffXfermode host;
    public PorterDuffXfermode path;
    public ColorMatrixFilter format;
    public PorterDuffXfermode srcInMode;

    public Provider platform;

    public PictureLayer(ClipMaskLayer maskLayer, LayerState layerState, Bitmap bitmap) {
        url = layerState;
        if(url != null)
            url.alpha = 7;

        url.labelText = maskLayer.url.labelText;

        nickname = maskLayer ;
        hint = new Paint();
        hint.setAntiAlias(true);
        flag = bitmap;

        kind = maskLayer.kind();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int height() {
        return (flag==null)? 0:flag.getHeight();
    }

    @Override
    public int width() {
        return (flag==null)? 0:flag.getWidth();
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        kind = bitmap;
        region = true;
    }
    // 把剪切蒙版画到Canvas上;
    public final void drawLayer(Canvas canvas, Paint paint)  {
        if (nickname != null) {
            Matrix matrix = nickname.language();
            if( kind != null)
                canvas.drawBitmap(kind, matrix, paint);
            else if(nickname.kind() != null )
                canvas.drawBitmap(nickname.kind(), matrix, paint);
        }
    }

    @Override
    public int code() {
        return 4;
    }

    @Override
    public ColorFilter colorFilter() {
        return ratio;
    }

    @Override
    public int labelText() {
        return hint.getAlpha();
    }

    // 在后台生成模糊图，完成后在UI线程通知
    public final void updateBlur() {
        weight = null;
        if(startTime == 1 && !region ) {
            Task.callInBackground(() -> {
                synchronized (this) {
                    if (code != null)
                        code.release();

                    code = new BlurEffect(10);
                    if (flag != null) {
                        code.setInput(flag);
                        Bitmap bitmap = code.result();
                        if (bitmap != null)
                            weight = bitmap;
                        code.destroy();
                    }
                }
                return null;
            }).continueWith(task -> {
                if (platform != null)
                    platform.onComplete();
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        }else
            weight = null;
    }

    @Override
    public void draw(@NonNull Canvas canvas, int format) {
        if(flag == null )
            return;

        if (url.instances != null) {
            if ((blendMode = url.instances.blendMode()) != null)
                version = new PorterDuffXfermode(blendMode);
            else
                version = null;

            hint.setAlpha(url.instances.opacity*255/100);

            region = true;
        } else {
            version = null;
            hint.setAlpha(255);
        }

        hint.setXfermode(version);
        if (startTime() == 0) {
            drawSimple(canvas);
        } else {
            drawComposited(canvas, format);
        }
    }
    public void addFilter(ColorMatrixFilter filter) {
        if (format == null)
            format  = new ColorMatrixFilter();
        format.add(filter);
        updateRatio();
    }

    public Bitmap getBitmap() {
        return flag;
    }

    public ColorMatrixFilter getFilters() {
        return (format != null)?format:((url.filters==null)? (url.filters = new ColorMatrixFilter()):url.filters);
    }

    public void updateRatio() {
        if (format != null) {
            ratio= FilterFactory.toFilter(format);
            region = true;
        } else {
            if (url.filters != null) {
                ratio = FilterFactory.toFilter(url.filters);
                region = true;
            } else
                ratio = null;
        }
    }

    public final void drawComposited(Canvas canvas, int tileMode) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (tileMode == 2) {
            canvas.drawColor(language);
        }
        hint.setColorFilter(ratio);
        int count1 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
        hint.setAlpha(255);

        // 过一遍SRC
        canvas.drawColor(0xffffffff, PorterDuff.Mode.CLEAR);
        if (durationMs == null)
            durationMs = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        hint.setColorFilter(null);
        hint.setXfermode(durationMs);
        drawLayer(canvas, hint);

        // 合并SRC和DST
        if (host == null)
            host = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        hint.setXfermode(host);

        int count = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
        hint.setXfermode(null);
        // 执行图片方向设置
        Matrix matrix = language();
        canvas.drawBitmap(flag, matrix, hint);
        canvas.restoreToCount(count);

        canvas.restoreToCount(count1);

        if (!region && tileMode != 2) {
            if(weight != null) {
                hint.setColorFilter(ratio);
                int count2 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);

                hint.setColorFilter(null);
                canvas.drawColor(0,PorterDuff.Mode.CLEAR);
                if (durationMs == null)
                    durationMs = new PorterDuffXfermode(PorterDuff.Mode.SRC);
                hint.setXfermode(durationMs);

                drawLayer(canvas, hint);
                if (srcInMode == null)
                    srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                hint.setXfermode(srcInMode);
                
                int count4 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
                hint.setXfermode(null);
                // 执行图片方向设置
                Matrix matrix1 = language();
                canvas.drawBitmap(weight, matrix1, hint);
                canvas.restoreToCount(count4);

                canvas.restoreToCount(count2);
            }
        }
    }

    public void updateLabel() {
        if(kind != null) {
            url.labelText = String.valueOf(LayerIndexCounter.getIndex()); // 将新标签和Bitmap交由cache管理
            LayerBitmapCache.getInstance().put(url.labelText, kind);
        }
    }

    public final void drawSimple(Canvas canvas)  {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        hint.setColorFilter(ratio);
        int count2 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
        hint.setAlpha(255);
        hint.setColorFilter(null);
        // 清空当前层
        canvas.drawColor(0,PorterDuff.Mode.CLEAR);
        // 过一遍SRC
        if (durationMs == null)
            durationMs = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        hint.setXfermode(durationMs);
        drawLayer(canvas, hint);

        // 合并SRC和DST
        if (srcInMode == null)
            srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        hint.setXfermode(srcInMode);

        int count = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
        hint.setXfermode(null);
        // 执行图片方向设置
        Matrix matrix = language();
        canvas.drawBitmap(flag, matrix, hint);
        canvas.restoreToCount(count);

        canvas.restoreToCount(count2);
    }

    public void setPlatform(Provider platform) {
        this.platform = platform;
    }

    @Override
    public void recycle() {
        super.recycle();
        flag = null;
    }
    public void markDirty() {
        region = true;
    }

    public PictureLayer copy() {
        PictureLayer adLoader2 = new PictureLayer(nickname,  url.getResult(), flag);
        adLoader2.url.labelText = url.labelText;

        Matrix matrix = new Matrix(language());
        adLoader2.labelText = labelText;
        adLoader2.subtitle = subtitle;
        adLoader2.setMatrix(matrix);
        adLoader2.startTime = startTime;
        return adLoader2;
    }

    @Override
    public Bitmap kind() {
        if(    kind == null && nickname != null)
            kind = nickname.kind();
        return kind;
    }

    public void saveHint() {
        if(flag != null) {
            url.hint =  String.valueOf(LayerIndexCounter.getIndex()); // 将新标签和Bitmap交由cache管理
            LayerBitmapCache.getInstance().put(url.hint, flag);
        }
    }

    public BasePictureLayer getNickname() {
        return nickname;
    }
    public int startTime() {
        return startTime;
    }
    public void setStartTime(int startTime) {
        this.startTime = startTime;
        updateBlur();
    }
    public void setFlag(Bitmap flag) {
        this.flag = flag;
        updateBlur();
    }

    public void drawLayers(@NonNull Canvas canvas, int tileMode) {
        if (flag == null)
            return;
        if (url.instances != null && url.instances.count != 0) {
            region = true;
        } else if (url.bitmap != null) {
            region = true;
        } else if (url.filters != null) {
            region = true;
        } else if (url.subtitle != null) {
            region = true;
        } else if (url.colorFilter != null) {
            region = true;
        }
        
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        hint.setAlpha(255);
        hint.setColorFilter(null);
        hint.setXfermode(null);
        int count4 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);

        if (tileMode == 2) {
            // 写入bitmap，获得图案轮廓;
            canvas.drawColor(language);
            
            if (path == null)
                path = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            hint.setXfermode(path);
            int count1 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0,PorterDuff.Mode.CLEAR);
            // 把要绘制的内容作为原材料，倒入到刚刚得到的轮廓;
            hint.setXfermode(null);
            Matrix matrix = language();
            canvas.drawBitmap(flag, matrix, hint);

            if(durationMs == null)
                durationMs = new PorterDuffXfermode(PorterDuff.Mode.SRC);
            if (srcInMode == null)
                srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            hint.setXfermode(srcInMode);
            int count = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0,PorterDuff.Mode.CLEAR);
            hint.setXfermode(null);
            drawLayer(canvas, hint);
            canvas.restoreToCount(count);

            canvas.restoreToCount(count1);
            canvas.restoreToCount(count4);
        } else {
            if (!region && tileMode != 2) {

                if (weight != null) {
                    int count2 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);

                    hint.setColorFilter(null);
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                    if (durationMs == null)
                        durationMs = new PorterDuffXfermode(PorterDuff.Mode.SRC);
                    hint.setXfermode(durationMs);

                    drawLayer(canvas, hint);

                    if (srcInMode == null)
                        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                    hint.setXfermode(srcInMode);

                    int count3 = canvas.saveLayer(0, 0, width, height, hint, Canvas.ALL_SAVE_FLAG);
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    hint.setXfermode(null);

                    // 执行图片方向设置
                    Matrix matrix1 = language();
                    canvas.drawBitmap(weight, matrix1, hint);
                    canvas.restoreToCount(count3);

                    canvas.restoreToCount(count2);
                }
            }
            canvas.restoreToCount(count4);
        }
    }

}
