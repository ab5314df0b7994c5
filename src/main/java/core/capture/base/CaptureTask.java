package core.capture.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import com.bramerel.edit.free.CameraApp;

import java.io.IOException;
import java.io.OutputStream;

import core.CaptureHost;
import core.settings.base.aspect.ratio.AspectRatios;

/**
 * Saves a picture the camera took: the JPEG is decoded, cut to the preview's ratio around its
 * centre and written as a JPEG to the output; the capturing screen hears how it went. The
 * camera has already turned the picture (its rotation parameter); the filter is drawn by the
 * renderer, which is not here.
 */
public class CaptureTask {
    public final Uri output;
    public final HostHolder holder;
    public final AspectRatios.Ratio ratio;

    public CaptureTask(int type, int rotation, Size pictureSize, Size visibleSize, Uri output,
                       Object extra, HostHolder holder, boolean mirrored, int filterId, AspectRatios.Ratio ratio) {
        this.output = output;
        this.holder = holder;
        this.ratio = ratio;
    }

    public void decode(byte[] jpeg) {
        CaptureHost host = holder.get();
        // A camera that failed hands over no bytes
        Bitmap picture = jpeg.length == 0 ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        boolean saved = false;
        if (picture != null) {
            try (OutputStream out = CameraApp.getGlobalContext().getContentResolver().openOutputStream(output)) {
                saved = crop(picture).compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                saved = false;
            }
        }
        if (host != null) {
            if (saved) {
                host.onPictureSaved(output);
            } else {
                host.onPictureFailed(output);
            }
        }
    }

    public final Bitmap crop(Bitmap picture) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        int rw = AspectRatios.Ratio.lookup(ratio).getWidth();
        int rh = AspectRatios.Ratio.lookup(ratio).getHeight();
        if ((w < h) != (rw < rh)) {
            int t = rw;
            rw = rh;
            rh = t;
        }
        int cw = Math.min(w, h * rw / rh);
        int ch = Math.min(h, w * rh / rw);
        return Bitmap.createBitmap(picture, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }
}
