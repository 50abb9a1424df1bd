// Stand-in for Google Now's auth service (com.google.android.now, not served; a sign-in service): it answers as
// a device without Google Now does, with no auth code: getAuthCode throws DisabledException.
package com.google.android.now;

import android.content.Context;

import java.io.IOException;

public final class NowAuthService {

    private NowAuthService() {
    }

    public static String getAuthCode(Context context, String serverClientId) throws IOException,
            TooManyRequestsException, DisabledException, UnauthorizedException, HaveTokenAlreadyException {
        throw new DisabledException("Google Now is not available on this device");
    }

    public static class DisabledException extends Exception {
        public DisabledException(String message) {
            super(message);
        }
    }

    public static class TooManyRequestsException extends Exception {
    }

    public static class UnauthorizedException extends Exception {
    }

    public static class HaveTokenAlreadyException extends Exception {
        private final String accessToken;

        public HaveTokenAlreadyException(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
