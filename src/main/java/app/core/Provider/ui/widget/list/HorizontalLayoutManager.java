package app.core.Provider.ui.widget.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向显示的布局管理器
 */
public final class HorizontalLayoutManager extends LinearLayoutManager {
    public final ScrollLock delegate;

    @Override
    public boolean canScrollHorizontally() {

        // A null delegate blocks horizontal scrolling, the same as disabled scrolling.
        if (delegate != null && !delegate.isScrollDisabled()) {
            return true;
        }

        return false;
    }

    public HorizontalLayoutManager(Context context,
                          ScrollLock adLoader2) {
        // Lays items out left to right, not reversed.
        super(context, RecyclerView.HORIZONTAL, false);
        this.delegate = adLoader2;
    }
}
