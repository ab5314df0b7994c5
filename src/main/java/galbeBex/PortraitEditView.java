package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import portrait.segment.PersonSegmenter;

/** The portrait tool: cuts the person out of the picture through the segmenter's mask. */
public class PortraitEditView extends ImageView {
    private Bitmap origin;
    private Bitmap cutFrom;
    private Bitmap result;

    public PortraitEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginBitmap(Bitmap bitmap) {
        origin = bitmap;
    }

    /** Keeps only the pixels of the picture that the person mask covers. */
    public void applyPortrait() {
        int width = origin.getWidth();
        int height = origin.getHeight();
        int[] pixels = new int[width * height];
        int[] mask = new int[width * height];
        origin.getPixels(pixels, 0, width, 0, 0, width, height);
        PersonSegmenter.segment(origin).getPixels(mask, 0, width, 0, 0, width, height);
        // The mask's alpha scales the picture's own alpha, pixel by pixel.
        for (int i = 0; i < pixels.length; i++) {
            int alpha = Color.alpha(pixels[i]) * Color.alpha(mask[i]) / 255;
            pixels[i] = (alpha << 24) | (pixels[i] & 0xFFFFFF);
        }
        result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        cutFrom = origin;
        setImageBitmap(result);
    }

    public Bitmap getResultBitmap() {
        return result;
    }

    /** True until the picture now set has been cut out. */
    public boolean getNeedRecut() {
        return origin != cutFrom;
    }

    /** Cuts the picture out again on the next pass of the message loop and hands on the result. */
    public void setOnRecutListener(Function1<Bitmap, Unit> listener) {
        post(() -> {
            applyPortrait();
            listener.invoke(result);
        });
    }
}
