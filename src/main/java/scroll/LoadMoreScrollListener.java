/*
 * Subclasses override onLoadMore; onScrolled finds the last visible position for linear, grid or
 * staggered layouts and calls it when that position is the final item.
 */
package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 往下捲動到清單最後一筆時呼叫 onLoadMore
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward and zero scrolls never trigger loading.
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int position : positions) {
                // Staggered grids report one last position per span; the largest is the real last
                // visible item.
                lastVisible = Math.max(lastVisible, position);
            }
        }
        int itemCount = layoutManager.getItemCount();
        // Other layout managers keep -1 and never trigger, and an empty list never triggers. It
        // fires on every downward scroll event while the last item shows.
        if (itemCount > 0 && lastVisible >= itemCount - 1) {
            onLoadMore();
        }
    }

    public void onLoadMore() {
    }
}
