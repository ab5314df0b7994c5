package app.module.client.core.ui.display;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.core.common.launch.ContentLauncher;
import app.main.core.common.model.callback.types.ContentItem;

/** The category page's grid: one cell per item of its loader; a tap opens the item's content page. */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final int category;
    private CategoryLoader loader;

    public CategoryAdapter(int category) {
        this.category = category;
    }

    public void attach(CategoryLoader loader) {
        this.loader = loader;
    }

    /** No item type of this page is said to be wide: every item takes one column. */
    public boolean isFullSpan(int position) {
        return false;
    }

    @Override
    public int getItemCount() {
        return loader == null ? 0 : loader.items().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setPadding(24, 48, 24, 48);
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContentItem item = loader.items().get(position);
        holder.cell.setText(item.value);
        holder.cell.setOnClickListener(v -> ContentLauncher.start(v.getContext(), item.value, item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView cell;

        public Holder(TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
