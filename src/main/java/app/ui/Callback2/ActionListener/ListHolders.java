package app.ui.Callback2.ActionListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHolders {
    private ListHolders() {
    }

    /** Base of the list holders. */
    public abstract static class Callback2 extends RecyclerView.ViewHolder {
        public Callback2(View itemView) {
            super(itemView);
        }
    }
}
