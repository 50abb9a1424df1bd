/*
 * Turns the authenticator's outcome into one broadcast over the service's registered remote
 * callbacks. The access token goes to each callback's onAuthenticated, and a failure reason goes
 * to onFailed.
 */
package com.torvera.android.activities.services;

import android.os.RemoteException;

import com.torvera.android.commons.utils.Logger;
import com.torvera.android.pantryman.Authenticator;
import com.torvera.android.pantryman.remote.IAuthenticateCallback;

/**
 * Hands the authentication's result to every callback registered with {@link AuthenticateService}.
 */
class AuthenticateCallback implements Authenticator.Listener {

    private final AuthenticateService service;

    AuthenticateCallback(AuthenticateService service) {
        this.service = service;
    }

    @Override
    public void onAuthenticated(String accessToken) {
        notifyCallbacks(accessToken, true);
    }

    @Override
    public void onFailed(String reason) {
        notifyCallbacks(reason, false);
    }

    private void notifyCallbacks(String value, boolean authenticated) {
        int count = service.callbacks.beginBroadcast();
        // The loop covers only the count returned by beginBroadcast. The finally block calls
        // finishBroadcast even if a callback throws something other than RemoteException.
        try {
            for (int i = 0; i < count; i++) {
                IAuthenticateCallback callback = service.callbacks.getBroadcastItem(i);
                // A RemoteException from one callback is logged and the loop goes on, so one
                // failing client doesn't stop the rest from hearing the result.
                try {
                    if (authenticated) {
                        callback.onAuthenticated(value);
                    } else {
                        callback.onFailed(value);
                    }
                } catch (RemoteException e) {
                    Logger.error(AuthenticateService.LOG_TAG, e.toString(), e);
                }
            }
        } finally {
            service.callbacks.finishBroadcast();
        }
    }
}
