package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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
        result = Bitmap.createBitmap(origin.getWidth(), origin.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(origin, 0, 0, null);
        Paint in = new Paint();
        in.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(PersonSegmenter.segment(origin), 0, 0, in);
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
