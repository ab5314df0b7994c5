package shared.ui.core.view.widget.swipe;

import android.graphics.Rect;

/** The pager's touch regions, in screen coordinates. */
public interface Callback2 {
    Rect getBounds();

    Rect getPageBounds();
}
