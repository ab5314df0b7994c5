/*
 * Adapts a list of names to a RecyclerView, building one centred TextView per name in code with no
 * layout file. The list is held, not copied, so changes to it need a notify call before they show.
 */
package core.ui.common.camera.bottom.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The bottom bar's list: one 72 dp item for each name. */
public class BottomItemAdapter extends RecyclerView.Adapter<BottomItemAdapter.Holder> {
    public final List<String> names;

    public BottomItemAdapter(List<String> names) {
        this.names = names;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        // Converts 72 dp to pixels with rounding: at density 2.75 that is 198 + 0.5, so 198 px.
        int width = (int) (72 * parent.getResources().getDisplayMetrics().density + 0.5f);
        item.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        item.setGravity(Gravity.CENTER);
        return new Holder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * The holder adds nothing of its own; binding reaches the TextView through itemView.
         */
        public Holder(TextView itemView) {
            super(itemView);
        }
    }
}
