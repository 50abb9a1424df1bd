/*
 * Turns an AbsListView's scroll callbacks into an RxJava Observable. Each subscription creates one
 * Listener. That Listener is the Disposable handed to the observer and also the view's scroll
 * listener, so disposing it clears the view's listener again.
 */
package com.torvera.android.activities.rx.observables;

import android.widget.AbsListView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits an OnListViewScrollEvent for each onScroll of the list view while subscribed; disposing
 * removes the scroll listener.
 */
final class ListViewScrollEventObservable extends Observable<OnListViewScrollEvent> {
    private final AbsListView view;

    ListViewScrollEventObservable(AbsListView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super OnListViewScrollEvent> observer) {
        Listener listener = new Listener(view, observer);
        // onSubscribe runs before the listener is installed, so the observer holds the disposable
        // before any scroll event can arrive.
        observer.onSubscribe(listener);
        view.setOnScrollListener(listener);
    }

    private static final class Listener extends MainThreadDisposable implements AbsListView.OnScrollListener {
        private final AbsListView view;
        private final Observer<? super OnListViewScrollEvent> observer;

        Listener(AbsListView view, Observer<? super OnListViewScrollEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * Scroll state changes produce no events. Only onScroll emits.
         */
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Stops events from reaching the observer after dispose() but before onDispose has run
            // on the main thread.
            if (!isDisposed()) {
                observer.onNext(new OnListViewScrollEvent(absListView, firstVisibleItem, visibleItemCount, totalItemCount));
            }
        }

        @Override
        protected void onDispose() {
            view.setOnScrollListener(null);
        }
    }
}
