/*
 * Response listener that, on a 401 status, refreshes the token through pantryman and resends the
 * request with the inherited accessToken, continuable flag and callback. Both the ApiError path
 * and the Volley error path pass the status code into retryWithRefreshToken. A different status, a
 * missing response, or a null or expired token after refreshing leads to
 * UnableToRetryAuthenticateException, which hands the response to the superclass.
 */
package com.torvera.android.pantryman.listeners;

import com.android.volley.VolleyError;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.pantryman.Pantryman;
import com.torvera.android.pantryman.model.AccessToken;

/**
 * This AuthResponseListener refresh the token to retry if error response is unauthorized.<br/>
 *
 */
public class RefreshTokenAuthResponseListener extends AuthResponseListener {
  public RefreshTokenAuthResponseListener(Pantryman pantryman, boolean continuable,
                                          ResponseCallback callback) {
    super(pantryman, continuable, callback);
  }

  @Override
  public void onResponse(ApiError response) {
    if (response == null) {
      super.onResponse(response);
      return;
    }

    try {
      retryWithRefreshToken(response.getStatusCode());
    } catch (RefreshTokenAuthResponseListener$UnableToRetryAuthenticateException ex) {
      super.onResponse(response);
    }
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Without a networkResponse there is no status code to test, so the superclass handles the
    // error.
    if (error == null || error.networkResponse == null) {
      super.onErrorResponse(error);
      return;
    }

    try {
      retryWithRefreshToken(error.networkResponse.statusCode);
    } catch (RefreshTokenAuthResponseListener$UnableToRetryAuthenticateException ex) {
      super.onErrorResponse(error);
    }
  }

  private void retryWithRefreshToken(int statusCode) throws RefreshTokenAuthResponseListener$UnableToRetryAuthenticateException {
    if (statusCode != 401) {
      throw new RefreshTokenAuthResponseListener$UnableToRetryAuthenticateException();
    }

    // refresh token
    pantryman.refreshToken();

    // check refreshed access token
    if (isTokenInvalid(accessToken)) {
      // The token is checked after refreshToken; a null or expired token stops the retry and the
      // original response goes to the superclass.
      throw new RefreshTokenAuthResponseListener$UnableToRetryAuthenticateException();
    }

    // retry query
    pantryman.sendRequest(accessToken, continuable, false, callback);
  }

  private boolean isTokenInvalid(AccessToken token) {
    return token == null || token.isExpired();
  }
}
