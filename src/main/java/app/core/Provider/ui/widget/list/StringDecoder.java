package app.core.Provider.ui.widget.list;

import android.view.View;

import galbeBex.ItemAdapter;

import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb_2;
import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13.u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2;

/**
 * 条目长按回调：仅在条目允许长按时转发给长按监听器
 */
public final class StringDecoder extends u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2
        implements u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb_2 {

    public final ItemAdapter delegate;

    public StringDecoder(ItemAdapter itemAdapter) {
        super(2);
        this.delegate = itemAdapter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // First argument must be a View and second any Number, truncated to int; other types throw
        // ClassCastException.
        return handleLongClick((View) o, ((Number) o1).intValue());
    }

    public Boolean handleLongClick(View view, int i) {

        // Yields false, leaving the long press unconsumed, when the position isn't clickable or no
        // listener is set.
        if (ItemAdapter.isPositionClickable(delegate, i)) {
            View.OnLongClickListener onLongClickListener = ItemAdapter.getOnLongClickListener(delegate);
            if (onLongClickListener!= null) {
                return onLongClickListener.onLongClick(view);
            }
        }

        return false;
    }
}
