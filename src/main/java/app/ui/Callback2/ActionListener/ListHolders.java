/*
 * Non-instantiable container for BaseHolder, the shared ViewHolder base, which only hands its item
 * view to RecyclerView.ViewHolder.
 */
package app.ui.Callback2.ActionListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHolders {
    private ListHolders() {
    }

    /** Base of the list holders. */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }
}
