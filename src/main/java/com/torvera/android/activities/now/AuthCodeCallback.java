/*
 * Logs the result of the auth-code request: an info line on success, or an error line with the
 * response's error on failure. Nothing else is done with either response.
 */
package com.torvera.android.activities.now;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.commons.utils.Logger;

/** The server's answer to the auth code posted by {@link HttpResponseHandler}: logged. */
class AuthCodeCallback implements ResponseListener {

    /**
     * The log tag is the simple class name.
     */
    private static final String TAG = AuthCodeCallback.class.getSimpleName();

    AuthCodeCallback(HttpResponseHandler handler) {
    }

    @Override
    public void onResponse(PantryResponse response) {
        Logger.info(TAG, "the auth code was sent");
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        Logger.error(TAG, "the auth code could not be sent", response.getError());
    }
}
