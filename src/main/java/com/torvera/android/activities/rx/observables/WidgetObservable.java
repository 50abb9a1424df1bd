/*
 * Factory that wraps an AbsListView's scroll callbacks in a new observable on each call.
 */
package com.torvera.android.activities.rx.observables;

import android.widget.AbsListView;

import io.reactivex.Observable;

public final class WidgetObservable {

    public static Observable<OnListViewScrollEvent> listScrollEvents(AbsListView absListView) {
        return new ListViewScrollEventObservable(absListView);
    }
}
