package com.torvera.android.activities.events;

/**
 * Which screen changed the list of followed shops.
 */
public enum SubscribedShopListEventSource {
    EDIT_ADAPTER,
    SHOP_LIST,
    SHOP_DETAIL,
    TOP
}
