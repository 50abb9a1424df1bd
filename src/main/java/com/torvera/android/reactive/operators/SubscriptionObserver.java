package com.torvera.android.reactive.operators;

import com.torvera.android.reactive.subscriptions.SubscriptionHolder;

import rx.Observable;
import rx.Subscriber;

/**
 * Passes each item on unchanged and puts the subscriber into the holder, so that ending the holder's
 * subscriptions ends this one.
 */
public class SubscriptionObserver<T> implements Observable.Operator<T, T> {
    private final SubscriptionHolder holder;

    public SubscriptionObserver(SubscriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        holder.add(subscriber);
        return subscriber;
    }
}
