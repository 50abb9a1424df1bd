/*
 * Adapts a ListView to IListViewHolder by forwarding each call unchanged to the wrapped list, with
 * no state or logic of its own. Because MoreLoadListener.setup takes an IListViewHolder, this
 * wrapper is how a real ListView is attached to it.
 */
package com.torvera.android.activities.listeners;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewHolder implements IListViewHolder {
    /**
     * The constructor does not check this for null, so a null list only fails with
     * NullPointerException on the first forwarded call.
     */
    private ListView listView;

    public ListViewHolder(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void addFooterView(View view, Object arg, boolean isSelectable) {
        // The arg object becomes the footer's data item and isSelectable decides whether the
        // footer row can be selected; MoreLoadListener always passes null and false.
        listView.addFooterView(view, arg, isSelectable);
    }

    @Override
    public ListAdapter getAdapter() {
        return listView.getAdapter();
    }

    @Override
    public View getChildAt(int index) {
        return listView.getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return listView.getChildCount();
    }

    @Override
    public Context getContext() {
        return listView.getContext();
    }

    @Override
    public int getFooterViewsCount() {
        return listView.getFooterViewsCount();
    }

    @Override
    public int getHeight() {
        return listView.getHeight();
    }

    @Override
    public int getLastVisiblePosition() {
        // Returns the adapter position of the last visible row, which MoreLoadListener compares
        // with the adapter count to detect the end of the list.
        return listView.getLastVisiblePosition();
    }

    @Override
    public void removeFooterView(View view) {
        listView.removeFooterView(view);
    }

    @Override
    public void setFooterDividersEnabled(boolean enabled) {
        listView.setFooterDividersEnabled(enabled);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        listView.setOnScrollListener(listener);
    }

}
