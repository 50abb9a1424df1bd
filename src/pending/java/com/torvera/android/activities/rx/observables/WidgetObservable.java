package com.torvera.android.activities.rx.observables;

import android.widget.AbsListView;

import yi.n_2;

public final class WidgetObservable {

    /**
     * Each call returns a new observable bound to the given list view.
     */
    public static n_2<OnListViewScrollEvent> listScrollEvents(AbsListView absListView) {
        return new ListViewScrollEventObservable(absListView);
    }
}
