package app.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerUtils {

    public static boolean isScrolledToTop(RecyclerView recycler) {
        // no view at all
        if (recycler.getChildCount() == 0) {
            return true;
        }

        // Check y coordinate of the first view
        View view = recycler.getChildAt(0);
        if (view.getTop() != 0) {
            return false;
        }

        // compare the current first visible item position to zero
        RecyclerView.LayoutManager manager = recycler.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) manager;
            // Top only if either lookup returns position 0.
            int pos = lm.findFirstCompletelyVisibleItemPosition();
            if (pos == 0) {
                return true;
            }
            else if (pos == RecyclerView.NO_POSITION) {
                // recheck with a second position lookup
                pos = lm.findFirstVisibleItemPosition();
                if (pos == 0) {
                    return true;
                }
            }
        }
        else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) manager;
            // Gives one position per span; a zero in any span means the first item is showing.
            int[] positions = lm.findFirstCompletelyVisibleItemPositions(null);
            // any span at position zero counts
            boolean all_no_position = true;
            for (int i = 0; i < positions.length; i++) {
                if (positions[i] == 0) {
                    return true;
                }
                else if (positions[i] != RecyclerView.NO_POSITION) {
                    all_no_position = false;
                }
            }

            // When every span gave NO_POSITION, it asks again once with the partially visible lookup. Any other
            // layout manager falls through and returns false.
            if (all_no_position) {
                positions = lm.findFirstVisibleItemPositions(null);
                for (int i = 0; i < positions.length; i++) {
                    if (positions[i] == 0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
