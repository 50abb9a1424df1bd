/*
 * Passes the result of one check update from a ResponseListener to an UpdateCheckedCallback. Both
 * paths call ApiRequest.finish first, then report success or a ShoppingListItemApiClientError
 * built from the error response.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;

/**
 * Hands the answer to a shopping list item's check on to its callback and ends the request.
 */
class UpdateCheckedApiListener implements ResponseListener {
    private final UpdateCheckedCallback listener;
    private final ApiRequest apiRequest;

    UpdateCheckedApiListener(UpdateCheckedCallback listener, ApiRequest apiRequest) {
        this.listener = listener;
        this.apiRequest = apiRequest;
    }

    @Override
    public void onResponse(PantryResponse response) {
        // The request is marked finished before the callback runs, on success and on error alike.
        apiRequest.finish();
        listener.onCheckedUpdated();
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        apiRequest.finish();
        listener.onUpdateCheckedError(new ShoppingListItemApiClient.ShoppingListItemApiClientError(response));
    }
}
