/*
 * Carries a failed follow request as an exception, keeping the raw response together with the
 * target user's ID and name, so a handler can tell which user it was for and show a message from
 * the server.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.infra.commons.exceptions.TorveraException;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowRequestError extends TorveraException {
    private PantryResponse response;
    private int targetUserId;
    private String targetUserName;

    public FollowRequestError(PantryResponse response, int targetUserId, String targetUserName) {
        // A null response passes a null message to the superclass instead of failing here.
        super(response != null ? response.getError() : null);
        this.response = response;
        this.targetUserId = targetUserId;
        this.targetUserName = targetUserName;
    }

    public PantryResponse getRawResponse() {
        return this.response;
    }

    public int getTargetUserId() {
        return this.targetUserId;
    }

    public String getTargetUserName() {
        return this.targetUserName;
    }

    /**
     * Parses the body as JSON and reads its message_for_user string. A body that is not JSON, or
     * one that lacks the key, makes org.json throw JSONException, and null is returned.
     */
    public String getMessageForUser() {
        try {
            return new JSONObject(this.response.getBody()).getString("message_for_user");
        } catch (JSONException e) {
            return null;
        }
    }
}
