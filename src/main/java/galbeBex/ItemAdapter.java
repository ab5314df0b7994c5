package galbeBex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose items take a long-click listener; each position it holds takes clicks. */
public abstract class ItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public View.OnLongClickListener onLongClickListener;

    public static boolean isPositionClickable(ItemAdapter<?> adapter, int position) {
        return position >= 0 && position < adapter.getItemCount();
    }

    public static View.OnLongClickListener getOnLongClickListener(ItemAdapter<?> adapter) {
        return adapter.onLongClickListener;
    }
}
