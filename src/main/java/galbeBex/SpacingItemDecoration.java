/*
 * RecyclerView decoration that pads the outer ends of a list. It adds the given spacing to the
 * left of the first item and to the right of the last item, and leaves the items between
 * unchanged.
 */
package galbeBex;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;
  
  public SpacingItemDecoration(int spacing) {
    this.spacing = spacing;
  }
  
  @Override
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
    super.getItemOffsets(paramRect, paramView, paramRecyclerView, paramState);
    int i = paramRecyclerView.getChildAdapterPosition(paramView);
    // With five items, position 0 gets left spacing and position 4 gets right spacing; a single
    // item gets both.
    if (i == 0) {
      paramRect.left = this.spacing;
    }
    if (paramRecyclerView.getAdapter() != null) {
      RecyclerView.Adapter adapter = paramRecyclerView.getAdapter();
      boolean bool = false;
      if (adapter != null && i + 1 == adapter.getItemCount())
        bool = true; 
      if (bool)
        paramRect.right = this.spacing; 
    } 
  }
}
