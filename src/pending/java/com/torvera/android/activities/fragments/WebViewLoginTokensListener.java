/*
 * Handles the result of WebViewFragment.loadWithSSO's login-token request. On failure, it logs the
 * error and, when the fragment is still resumed and attached, shows a relogin or network error and
 * hides the web view. On success, it builds the login-tokens URL with the new token and loads it
 * as the web view's first URL, unless the page still matches authenticateUrl.
 */
package com.torvera.android.activities.fragments;

import android.text.TextUtils;
import android.view.View;

import com.torvera.android.activities.api.LoginTokensApiClient;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.network.web.TorveraUrlConstants;
import com.torvera.android.commons.pantry.entities.LoginTokenEntity;

import java.net.HttpURLConnection;

import app.extensions.AppHelper;

public class WebViewLoginTokensListener implements LoginTokensApiClient.OnLoginTokensListener {
    private final WebViewFragment webViewFragment;

    public WebViewLoginTokensListener(final WebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    @Override
    public void onError(LoginTokensApiClient.LoginTokensClientError error) {
        z1.a.a.d.w("%s:%s", error.getMessage(), error.response.body);

        // The error is always logged, but the UI is updated only while the fragment is resumed and
        // has an activity.
        if (!(webViewFragment.isResumed() && webViewFragment.getActivity() != null)) {
            return;
        }

        // A 401 asks the user to log in again; any other status shows the network error.
        if (error.response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            webViewFragment.binding.errorView.show(
                    webViewFragment.getString(R.string.urge_relogin),
                    "webview/" + webViewFragment.binding.webView.getUrl()
            );
        } else {
            webViewFragment.binding.errorView.show(
                    webViewFragment.getString(R.string.network_error),
                    "webview/" + webViewFragment.binding.webView.getUrl()
            );
        }
        webViewFragment.binding.webView.setVisibility(View.GONE);
        webViewFragment.hideLoading();
    }

    @Override
    public void onLoad(LoginTokenEntity entity) {
        z1.a.a.d.d("login token loaded");
        String newUrl = webViewFragment.binding.webView.getUrl();

        if (TextUtils.equals(newUrl, webViewFragment.authenticateUrl)) {
            // the page has not moved since the user info update was requested
            return;
        }

        // Example: token "abc" gives the LOGIN_TOKENS path with "/abc" appended, and that URL is
        // loaded through loadFirstUrl.
        String url = AppHelper.getBuilder(webViewFragment.serverSettings, TorveraUrlConstants.LOGIN_TOKENS)
                .appendPath(entity.getToken())
                .toString();
        webViewFragment.binding.webView.loadFirstUrl(url);
    }
}
