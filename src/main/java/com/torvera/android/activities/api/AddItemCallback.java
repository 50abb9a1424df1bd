package com.torvera.android.activities.api;

/**
 * What ShoppingListItemApiClient.addItem answers: the item went onto the shopping list, or the error.
 */
public interface AddItemCallback {
    void onItemAdded();

    void onAddItemError(ShoppingListItemApiClient.ShoppingListItemApiClientError error);
}
