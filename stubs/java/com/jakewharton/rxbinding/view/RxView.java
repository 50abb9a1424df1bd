// Stand-in for RxBinding's view bindings (com.jakewharton.rxbinding, not available to this build): a view's clicks as
// an RxJava 1 observable, with only the members that the app calls.
package com.jakewharton.rxbinding.view;

import android.view.View;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public final class RxView {
    private RxView() {
    }

    /** Emits an event for each click on {@code view}; unsubscribing removes the click listener. */
    public static Observable<ViewClickEvent> clickEvents(final View view) {
        return Observable.create(new Observable.OnSubscribe<ViewClickEvent>() {
            @Override
            public void call(final Subscriber<? super ViewClickEvent> subscriber) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new ViewClickEvent(v));
                        }
                    }
                });
                subscriber.add(Subscriptions.create(() -> view.setOnClickListener(null)));
            }
        });
    }
}
