package core.preview.base.view.orientation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The camera screen's orientation mark, turned with the device. */
public class OrientationView extends View {
    public OrientationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
