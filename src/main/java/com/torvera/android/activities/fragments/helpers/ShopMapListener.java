package com.torvera.android.activities.fragments.helpers;

/**
 * Told when the user has moved the shop map to another area.
 */
public interface ShopMapListener {
    void onSearchAreaChanged();
}
