package com.torvera.android.activities.services;

import com.torvera.android.pantryman.remote.IAuthenticateCallback;
import com.torvera.android.pantryman.remote.IAuthenticateService;

/**
 * What a client bound to {@link AuthenticateService} calls: authenticate with the client's settings, and
 * register the callbacks that hear the result.
 */
class AuthenticateBinder extends IAuthenticateService.Stub {

    private final AuthenticateService service;

    AuthenticateBinder(AuthenticateService service) {
        this.service = service;
    }

    @Override
    public void authenticate(String clientId, String sharedSecretKey, String postfixScope, String scopes, String apiUrl,
                             String authenticationUrl) {
        service.authenticate2(clientId, sharedSecretKey, postfixScope, scopes, apiUrl, authenticationUrl);
    }

    @Override
    public void registerCallback(IAuthenticateCallback callback) {
        service.callbacks.register(callback);
    }

    @Override
    public void unregisterCallback(IAuthenticateCallback callback) {
        service.callbacks.unregister(callback);
    }
}
