/*
 * Feeds a RecyclerView with saved images: each item is a file path and each cell a single
 * ImageView sized from the parent's width, and Glide loads the file into the view when the cell is
 * bound.
 */
package app.home.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/** The my-works grid: one square cell per saved image. */
public final class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.Holder> {
    /**
     * Kept as handed in rather than copied, so getItemCount and onBindViewHolder read the caller's
     * list live.
     */
    private final List<String> paths;

    public WorksAdapter(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // The cell height is half the parent's width, for example 540 for a 1080-pixel parent; a
        // parent not yet laid out has width 0, so the cell falls back to WRAP_CONTENT.
        int side = parent.getWidth() / 2;
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side > 0 ? side : ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(holder.image).load(new File(paths.get(position))).into(holder.image);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
