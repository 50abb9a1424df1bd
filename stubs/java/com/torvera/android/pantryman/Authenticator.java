// Stand-in for the maker's auth SDK (pantryman): its sign-in for other apps of the maker can't be had here,
// so every authentication is refused: the listener hears the failure, and no token is issued.
package com.torvera.android.pantryman;

public class Authenticator {

    public interface Listener {
        void onAuthenticated(String accessToken);

        void onFailed(String reason);
    }

    private final AuthenticationConfig config;

    public Authenticator(AuthenticationConfig config) {
        this.config = config;
    }

    public void authenticate(String username, boolean isApproved, boolean forceSync, Listener listener) {
        listener.onFailed("authentication is not available for client " + config.clientId);
    }
}
