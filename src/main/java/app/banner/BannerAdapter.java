/*
 * Feeds a banner carousel with image pages. Each page is a full-size ImageView built in code that
 * shows an item's drawable resource, and a click reports the item and its position to an optional
 * listener. The adapter starts with an empty list.
 */
package app.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerItem, BannerAdapter.Holder> {
    private Function2<BannerItem, Integer, Unit> listener;

    public BannerAdapter() {
        super(new ArrayList<>());
    }

    public void setListener(Function2<BannerItem, Integer, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fills the whole page and crops whatever overflows the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindView(Holder holder, BannerItem data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
        // The listener is read at click time, so one set after binding still applies, and with a
        // null listener a click does nothing.
        holder.imageView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is the value captured when this page was bound.
                listener.invoke(data, position);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public Holder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
