/*
 * Keeps the items in the public data list and sizes the RecyclerView by it, while subclasses
 * create and bind holders through createHolder and bindHolder. The adapter never announces changes
 * to data, so callers must call the notify methods after editing the list.
 */
package app.core.Provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over its data, whose subclasses create and bind the holders. */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> {
    public final List<T> data = new ArrayList<>();

    public abstract ViewHolder createHolder(ViewGroup parent, int type);

    public abstract void bindHolder(ViewHolder holder, int position);

    public LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0..size-1.
     */
    public T getData(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * A concrete holder, so subclasses can wrap an inflated view without declaring their own
     * holder type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
