/*
 * Sends a purchase subscription to the server, with POST to create it and PUT to update it, both
 * to the same path with the same two-field body. The two methods differ only in HTTP verb and
 * response listener. Both reject a null client or listener with a runtime exception, and both turn
 * a JSON build failure into an onError call instead of a request.
 */
package com.torvera.android.activities.api;

import com.torvera.android.commons.exceptions.TorveraRuntimeException;
import com.torvera.android.commons.utils.LogUtils;
import com.torvera.android.pantryman.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

public class KindleIapSubscApiClient {

    public static class KindleIapSubscApiClientError extends ApiClientError {
        public KindleIapSubscApiClientError(ApiError error) {
            super(error);
        }
    }

    static final String TAG = KindleIapSubscApiClient.class.getSimpleName();

    public static void postSubscription(ApiClient client, String amazonId, String purchaseToken, KindleIapSubscCallback listener) {
        // Logged before the null checks, so the id is logged even when the call then throws.
        LogUtils.v("post:amazon_id", amazonId);

        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }

        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }

        try {
            JSONObject params = new JSONObject();
            params.put("amazon_id", amazonId);
            params.put("purchase_token", purchaseToken);

            // The body holds amazon_id and purchase_token, and PostSubscriptionApiListener
            // delivers the outcome to the listener.
            client.post("/v1/kindle/iap_subscription", params, new PostSubscriptionApiListener(listener));
        } catch (JSONException e) {
            listener.onError(new KindleIapSubscApiClientError(null));
        }
    }

    public static void putSubscription(ApiClient client, String amazonId, String purchaseToken, KindleIapSubscCallback listener) {
        // As in postSubscription, the id is logged before argument validation.
        LogUtils.v("put:amazon_id", amazonId);

        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }

        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }

        try {
            JSONObject params = new JSONObject();
            params.put("amazon_id", amazonId);
            params.put("purchase_token", purchaseToken);

            // Same body as postSubscription, but sent with PUT and handled by
            // PutSubscriptionApiListener.
            client.put("/v1/kindle/iap_subscription", params, new PutSubscriptionApiListener(listener));
        } catch (JSONException e) {
            // As in postSubscription, the error carries a null response and nothing is sent.
            listener.onError(new KindleIapSubscApiClientError(null));
        }
    }
}
