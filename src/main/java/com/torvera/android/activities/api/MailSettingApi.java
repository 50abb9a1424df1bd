/*
 * Changes the user's daily bargain mail setting with a PUT whose body nests the flag under
 * notification_setting, and reports success or an ApiClientError to a MailSettingCallback.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.User;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's mail settings (/v1/users/{id}/mail_setting).
 */
public final class MailSettingApi {

    private MailSettingApi() {
    }

    /** Turns the daily bargain mail on or off for the user. */
    public static void updateDailyBargainsNotify(ApiClient apiClient, User user, boolean notify, final MailSettingCallback callback)
            throws JSONException {
        // Building the body can throw JSONException, which reaches the caller before any request
        // is sent; true gives {"notification_setting":{"daily_bargains_notify":true}}.
        JSONObject body = new JSONObject().put("notification_setting", new JSONObject().put("daily_bargains_notify", notify));
        apiClient.put(String.format("/v1/users/%s/mail_setting", user.getId().getValue()), body, new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // The answer body is not read; any success answer counts.
                callback.onSuccess();
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onFailure(new ApiClientError(response));
            }
        });
    }
}
