package com.torvera.android.activities.puree.logs;

/** Which kind of shop a bargain product came from; value is the middle part of a lead log's event name. */
public enum BargainShopType {
    SAMPLE_SHOP("sample_shop"),
    SUBSCRIBED_SHOP("subscribed_shop"),
    NEAR_SHOP("near_shop"),
    UNKNOWN("unknown");

    public final String value;

    BargainShopType(String value) {
        this.value = value;
    }
}
