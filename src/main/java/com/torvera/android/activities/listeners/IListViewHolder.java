/*
 * Declares the subset of list-view operations that paging code relies on: footer add and remove,
 * adapter and child access, visible-position and height queries, and registering a scroll
 * listener.
 */
package com.torvera.android.activities.listeners;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

public interface IListViewHolder {
    void addFooterView(View view, Object arg, boolean isSelectable);
    ListAdapter getAdapter();
    View getChildAt(int index);
    int getChildCount();
    Context getContext();
    int getFooterViewsCount();
    int getHeight();
    int getLastVisiblePosition();
    void removeFooterView(View view);
    void setFooterDividersEnabled(boolean enabled);
    void setOnScrollListener(AbsListView.OnScrollListener listener);
}
