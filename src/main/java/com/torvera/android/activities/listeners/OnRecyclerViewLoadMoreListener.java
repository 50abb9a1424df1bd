/*
 * Fires a one-shot load-more callback when a RecyclerView laid out by a GridLayoutManager is
 * scrolled so that its last item is showing. onScrolled reads the child count, total item count
 * and first visible position through the two supplier objects. The isLoad and prevTotalItemCount
 * fields then gate the calls, so each rise in the total item count allows at most one more
 * onLoadMore.
 */
package com.torvera.android.activities.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public abstract class OnRecyclerViewLoadMoreListener extends RecyclerView.OnScrollListener {

    private FirstVisibleItemSupplier firstVisibleItemSupplier;
    private TotalItemCountSupplier totalItemCountSupplier;

    private boolean isLoad = false;
    private int prevTotalItemCount = 0;

    /**
     * The grid layout manager must be non-null, and both suppliers wrap the same instance.
     */
    public OnRecyclerViewLoadMoreListener(GridLayoutManager gridLayoutManager) {
        this(new GridFirstVisibleItemSupplier(Objects.requireNonNull(gridLayoutManager)),
                new GridTotalItemCountSupplier(gridLayoutManager));
    }

    private OnRecyclerViewLoadMoreListener(FirstVisibleItemSupplier firstVisibleItemSupplier, TotalItemCountSupplier totalItemCountSupplier) {
        this.firstVisibleItemSupplier = firstVisibleItemSupplier;
        this.totalItemCountSupplier = totalItemCountSupplier;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = recyclerView.getChildCount();
        // The suppliers are cast to the grid types, so this works only with the instances built by
        // the public constructor.
        int totalItemCount = ((GridTotalItemCountSupplier) this.totalItemCountSupplier).getTotalItemCount();
        int firstVisibleItem = ((GridFirstVisibleItemSupplier) this.firstVisibleItemSupplier).getFirstVisibleItemPosition();

        if (isLoad) {
            // wait until new items have been appended before allowing the next load
            if (totalItemCount > prevTotalItemCount) {
                isLoad = false;
                prevTotalItemCount = totalItemCount;
            }
        } else {
            // The check is exact equality. With first visible item 20, 10 attached children and 30
            // items, 20 + 10 == 30 means the last item is on screen and a load starts.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                onLoadMore();
                // The flag is set after the callback and blocks further loads until the total
                // rises past the recorded count, which is 30 in the example above.
                isLoad = true;
                prevTotalItemCount = totalItemCount;
            }
        }
    }

    public abstract void onLoadMore();

    public interface TotalItemCountSupplier {

    }

    public interface FirstVisibleItemSupplier {

    }

    static class GridTotalItemCountSupplier implements TotalItemCountSupplier {
        private final GridLayoutManager layoutManager;

        GridTotalItemCountSupplier(GridLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        int getTotalItemCount() {
            return layoutManager.getItemCount();
        }
    }

    static class GridFirstVisibleItemSupplier implements FirstVisibleItemSupplier {
        private final GridLayoutManager layoutManager;

        GridFirstVisibleItemSupplier(GridLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        int getFirstVisibleItemPosition() {
            return layoutManager.findFirstVisibleItemPosition();
        }
    }

}
