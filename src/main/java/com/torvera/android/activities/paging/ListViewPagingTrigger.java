/*
 * attach replaces any scroll listener the list already had. Repeat calls while the end stays
 * visible are held off only by the loader's loading flag.
 */
package com.torvera.android.activities.paging;

import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Asks its loader for the next page when the list view is scrolled to its last item.
 */
public class ListViewPagingTrigger {

    private final ListView listView;

    public ListViewPagingTrigger(ListView listView) {
        this.listView = listView;
    }

    void attach(final PagingLoader loader) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 5 items visible from index 15 of 20 gives 20 >= 20, so it triggers. An
                // empty list never does.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loader.loadMore();
                }
            }
        });
    }
}
