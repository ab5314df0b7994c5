package shared.ui.core.view.widget.swipe;

import android.graphics.Rect;

/** The pager's touch regions, in screen coordinates. */
public interface TouchRegions {
    Rect getBounds();

    Rect getPageBounds();
}
