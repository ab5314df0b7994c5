/*
 * Generic list holder over a view whose bind and release hooks do nothing until a subclass
 * overrides them.
 */
package app.ui.Callback2.impl.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

import app.model.Callback2.ActionListener.listener.base.Callback2.Releasable;
import app.ui.Callback2.ActionListener.ListHolders;

public class ItemHolder<T> extends ListHolders.BaseHolder implements Releasable {
    public ItemHolder(@NonNull View view) {
        super(view);
    }
    /**
     * Not assigned here, so it stays 0 until a caller sets it.
     */
    public int itemPosition;
    public void bind(T bean) {
    }
    @Override
    public void release() {

    }
}
