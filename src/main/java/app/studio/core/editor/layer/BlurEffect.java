package app.studio.core.editor.layer;

import android.graphics.Bitmap;

/** A box blur of the given radius over a bitmap, in plain Java. */
public class BlurEffect {
    public final int radius;
    private Bitmap input;

    public BlurEffect(int radius) {
        this.radius = radius;
    }

    public void setInput(Bitmap bitmap) {
        input = bitmap;
    }

    /** The blurred copy of the input, or null without one. */
    public Bitmap result() {
        if (input == null) {
            return null;
        }
        int w = input.getWidth();
        int h = input.getHeight();
        int[] pixels = new int[w * h];
        input.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        blur(pixels, pass, w, h, 1, w);
        blur(pass, pixels, h, w, w, 1);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Averages each line (lines apart by lineStep, pixels by step) over radius pixels on each side. */
    private void blur(int[] from, int[] to, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = from[line * lineStep + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                to[line * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    public void release() {
        input = null;
    }

    public void destroy() {
        input = null;
    }
}
