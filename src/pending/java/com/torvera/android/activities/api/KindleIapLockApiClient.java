/*
 * Takes and releases a server-side in-app-purchase lock. lockIap POSTs amazonId and kind, and
 * releaseLock sends a DELETE with a numeric reason. Both reject a null client or listener with a
 * runtime exception. Each reports through the same callback type, using its own response listener.
 */
package com.torvera.android.activities.api;

import com.torvera.android.commons.exceptions.TorveraRuntimeException;
import com.torvera.android.commons.utils.LogUtils;
import com.torvera.android.pantryman.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

public class KindleIapLockApiClient {

    public static class KindleIapLockApiClientError extends ApiClientError {
        public KindleIapLockApiClientError(ApiError error) {
            super(error);
        }
    }

    static final String TAG = KindleIapLockApiClient.class.getSimpleName();

    public static void lockIap(ApiClient client, String amazonId, int kind, int force, KindleIapLockCallback listener) {
        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }

        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }

        try {
            JSONObject params = new JSONObject();
            params.put("amazon_id", amazonId);
            params.put("kind", kind);

            LogUtils.v(TAG, "kind:" + kind);
            LogUtils.v(TAG, "force:" + force);

            String url = "/v1/kindle/iap_lock";
            // Only the value 1 adds ?force=1; 0 or any other number sends the plain path.
            if (force == 1) {
                url = url + "?force=1";
            }

            client.post(url, params, new KindleIapLockApiListener(listener));
        } catch (JSONException e) {
            // A JSON build failure sends no request and reports onError with an error that wraps
            // null.
            listener.onError(new KindleIapLockApiClientError(null));
        }
    }

    public static void releaseLock(ApiClient client, int reason, KindleIapLockCallback listener) {
        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }

        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }

        // The reason travels as a query parameter; for example, 2 gives
        // /v1/kindle/iap_lock?reason=2.
        String url = "/v1/kindle/iap_lock?reason=" + reason;

        client.delete(url, new ReleaseLockApiListener(listener));
    }
}
