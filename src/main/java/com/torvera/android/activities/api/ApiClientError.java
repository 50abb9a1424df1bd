/*
 * Wraps a failed PantryResponse as a TorveraException and keeps the raw response. It can read two
 * hints from that response: a message for the user from the JSON body, and whether the status code
 * signals maintenance.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.infra.commons.exceptions.TorveraException;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;

import org.json.JSONObject;

public class ApiClientError extends TorveraException {
    private PantryResponse response;

    public ApiClientError(PantryResponse response) {
        super(response != null ? response.getError(): null);
        this.response = response;
    }


    public String getMessageForUser() {
        try {

            // A null response, a body that is not JSON or a missing message_for_user key all end
            // in the catch below and yield null.
            JSONObject json = new JSONObject(response.getBody());
            return json.getString("message_for_user");

        } catch (Throwable t) {
            return null;
        }

    }

    public boolean maybeInMaintenance() {
        if (response != null) {
            if (response.getStatusCode() == 503) {
                return true;
            }
        }

        return false;
    }

    public PantryResponse getRawResponse() {
        return this.response;
    }

}
