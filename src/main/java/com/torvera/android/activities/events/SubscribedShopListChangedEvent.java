package com.torvera.android.activities.events;

import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShopList;

import java.util.List;

/**
 * Posted on the event bus when the user follows or unfollows a shop: the list as it now stands, and who changed it.
 */
public class SubscribedShopListChangedEvent {

    private final SubscribedShopList subscribedShopList;
    private final SubscribedShopListEventSource source;
    private List<Shop> registeredShops;
    private Shop shop;

    public SubscribedShopListChangedEvent(SubscribedShopList subscribedShopList) {
        this(subscribedShopList, null);
    }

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

    /** The shops just followed, when a registration posts the event. */
    public void setRegisteredShops(List<Shop> registeredShops) {
        this.registeredShops = registeredShops;
    }

    /** The shop just unfollowed, when the bargain top posts the event. */
    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
