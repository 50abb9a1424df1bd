/*
 * Adapts the legacy ResponseListener to an AddItemCallback for one item post. Either answer first
 * marks the ApiRequest finished, so its isRunning turns false, then tells the callback, wrapping
 * an error response in a ShoppingListItemApiClientError.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;

/**
 * Hands the answer to a shopping list item's post on to its callback and ends the request.
 */
class AddItemApiListener implements ResponseListener {
    private final AddItemCallback listener;
    private final ApiRequest apiRequest;

    AddItemApiListener(AddItemCallback listener, ApiRequest apiRequest) {
        this.listener = listener;
        this.apiRequest = apiRequest;
    }

    @Override
    public void onResponse(PantryResponse response) {
        // The request is finished before the callback runs, so a callback that checks isRunning
        // already sees false.
        apiRequest.finish();
        listener.onItemAdded();
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        apiRequest.finish();
        listener.onAddItemError(new ShoppingListItemApiClient.ShoppingListItemApiClientError(response));
    }
}
