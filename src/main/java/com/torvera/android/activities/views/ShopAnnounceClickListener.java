package com.torvera.android.activities.views;

import com.torvera.android.activities.events.BargainEvents;

import rx.functions.Action0;

/**
 * A tap on a shop's announcement in a bargain top row: posted as a transition.
 */
class ShopAnnounceClickListener implements Action0 {
    private final BargainSubscribedShopListAdapter adapter;

    ShopAnnounceClickListener(BargainSubscribedShopListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call() {
        adapter.bus.post(BargainEvents.TRANSITION);
    }
}
