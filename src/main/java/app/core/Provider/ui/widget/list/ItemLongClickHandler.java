/*
 * Forwards a long press, given as a view and a numeric position, to the adapter's long-click
 * listener, but only for positions the adapter reports clickable.
 */
package app.core.Provider.ui.widget.list;

import android.view.View;

import galbeBex.ItemAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 条目长按回调：仅在条目允许长按时转发给长按监听器
 */
public final class ItemLongClickHandler extends Lambda
        implements Function2 {

    public final ItemAdapter adapter;

    public ItemLongClickHandler(ItemAdapter itemAdapter) {
        super(2);
        this.adapter = itemAdapter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The position argument must be a Number and is narrowed to int.
        return handleLongClick((View) o, ((Number) o1).intValue());
    }

    public Boolean handleLongClick(View view, int position) {

        if (ItemAdapter.isPositionClickable(adapter, position)) {
            View.OnLongClickListener onLongClickListener = ItemAdapter.getOnLongClickListener(adapter);
            if (onLongClickListener!= null) {
                return onLongClickListener.onLongClick(view);
            }
        }

        // Reports the press as not handled when the position is not clickable or no listener is
        // set.
        return false;
    }
}
