package com.torvera.android.activities.puree.logs;

/** A bargain product as the lead logs see it: the kind of shop ("sample", "subscribed", "near") it came from. */
public interface BargainProductLogInfo {
    String getSourceShopType();
}
