package com.torvera.android.activities.events;

import com.torvera.android.activities.models.SubscribedShopList;

/**
 * Posted on the event bus when the user follows or unfollows a shop: the list as it now stands, and who changed it.
 */
public class SubscribedShopListChangedEvent {

    private final SubscribedShopList subscribedShopList;
    private final SubscribedShopListEventSource source;

    public SubscribedShopListChangedEvent(SubscribedShopList subscribedShopList, SubscribedShopListEventSource source) {
        this.subscribedShopList = subscribedShopList;
        this.source = source;
    }

    public SubscribedShopList getSubscribedShopList() {
        return subscribedShopList;
    }

    public SubscribedShopListEventSource getSource() {
        return source;
    }
}
