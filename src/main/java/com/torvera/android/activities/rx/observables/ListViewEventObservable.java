/*
 * Filters list scroll events down to those where the end of the list is visible.
 */
package com.torvera.android.activities.rx.observables;

import android.widget.ListView;

import io.reactivex.Observable;

public class ListViewEventObservable {

    /**
     * True when the first visible index plus the visible count reaches the total, e.g. 15 + 5 >=
     * 20; all-zero counts also pass, since 0 + 0 >= 0.
     */
    public static boolean isScrolledToBottom(OnListViewScrollEvent onListViewScrollEvent) {
        return onListViewScrollEvent.getFirstVisibleItem() + onListViewScrollEvent.getVisibleItemCount() >= onListViewScrollEvent.getTotalItemCount();
    }

    public static Observable<OnListViewScrollEvent> listScrollToBottomEvents(ListView listView) {
        return WidgetObservable.listScrollEvents(listView).filter(ListViewEventObservable::isScrolledToBottom);
    }
}
