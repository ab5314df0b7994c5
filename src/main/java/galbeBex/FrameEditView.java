package galbeBex;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The frame tool: shows the picture inside the frame that its background and padding draw. */
public class FrameEditView extends ImageView {
    public FrameEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
        setVisibility(VISIBLE);
    }
}
