package com.torvera.android.activities.api;

/**
 * What ShoppingListItemApiClient.updateChecked answers: the item's check was saved, or the error.
 */
public interface UpdateCheckedCallback {
    void onCheckedUpdated();

    void onUpdateCheckedError(ShoppingListItemApiClient.ShoppingListItemApiClientError error);
}
