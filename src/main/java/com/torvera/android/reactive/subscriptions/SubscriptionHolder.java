package com.torvera.android.reactive.subscriptions;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds a screen's running requests, so that the screen ends them all when it goes away.
 */
public class SubscriptionHolder {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** Ends every held request; the holder takes new ones after this. */
    public void unsubscribeAll() {
        subscriptions.clear();
    }

    public void unsubscribe() {
        unsubscribeAll();
    }
}
