package com.torvera.android.activities.events;

import com.torvera.android.activities.models.SubscribedShopList;

/**
 * Posted on the event bus when a shop list's follow button has changed the followed shops.
 */
public class ChangeBargainSubscriptionStatusEvent {

    private final SubscribedShopList subscribedShopList;

    public ChangeBargainSubscriptionStatusEvent(SubscribedShopList subscribedShopList) {
        this.subscribedShopList = subscribedShopList;
    }

    public SubscribedShopList getSubscribedShopList() {
        return subscribedShopList;
    }
}
