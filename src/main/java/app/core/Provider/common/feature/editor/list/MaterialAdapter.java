/*
 * Binds MaterialItem rows to MaterialViewHolder views and passes limit on every bind. The holder
 * decodes a row's picture only when its file is at most limit bytes.
 */
package app.core.Provider.common.feature.editor.list;

import android.view.View;
import android.view.ViewGroup;

import com.myxjandroid.cameraorpcts.R;

import app.core.Provider.adapter.BaseListAdapter;

public final class MaterialAdapter extends BaseListAdapter<MaterialItem> {

  public int limit = 1500000;

  @Override
  public MaterialViewHolder createHolder(ViewGroup parent, int type) {
    View view = getInflater(parent.getContext()).inflate(R.layout.kr, parent, false);
    return new MaterialViewHolder(view);
  }

  @Override
  public void bindHolder(BaseListAdapter.ViewHolder holder, int position) {
    if (holder instanceof MaterialViewHolder) {
      MaterialViewHolder materialHolder = (MaterialViewHolder) holder;
      materialHolder.bind(getData(position), limit);
    }
  }

  /**
   * Rebinding every row lets the new cap apply to rows already on screen.
   */
  public final void setLimit(int limit) {
    this.limit = limit;
    notifyDataSetChanged();
  }
}
