package com.torvera.android.activities.rx.observables;

import android.widget.AbsListView;

/**
 * One scroll callback of a list view: the first visible position, how many items are visible and
 * how many the adapter holds.
 */
public final class OnListViewScrollEvent {
    private final AbsListView view;
    private final int firstVisibleItem;
    private final int visibleItemCount;
    private final int totalItemCount;

    public OnListViewScrollEvent(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.view = view;
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public AbsListView getView() {
        return view;
    }

    public int getFirstVisibleItem() {
        return firstVisibleItem;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }
}
