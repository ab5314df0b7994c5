/*
 * Lays out RecyclerView items in one non-reversed horizontal row, re-reading the caller-supplied
 * ScrollLock on every canScrollHorizontally query so horizontal scrolling can be switched at
 * runtime.
 */
package app.core.Provider.ui.widget.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向显示的布局管理器
 */
public final class HorizontalLayoutManager extends LinearLayoutManager {
    /**
     * Final, so toggling this one lock object changes scrolling without replacing the manager.
     */
    public final ScrollLock scrollLock;

    @Override
    public boolean canScrollHorizontally() {

        // A null scrollLock blocks horizontal scrolling, the same as disabled scrolling.
        if (scrollLock != null && !scrollLock.isScrollDisabled()) {
            return true;
        }

        return false;
    }

    public HorizontalLayoutManager(Context context,
                          ScrollLock scrollLock) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.scrollLock = scrollLock;
    }
}
