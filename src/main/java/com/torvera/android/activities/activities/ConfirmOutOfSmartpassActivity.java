/*
 * Asks the user to confirm before leaving for a destination Intent carried in the "intent" extra.
 * Cancel just finishes. Confirm either starts the destination directly or, when "use_login_tokens"
 * is set, first requests a login token for the destination's URL and opens a login-token URL on
 * the API host instead. A failed token request, or a destination with no data URL, falls back to
 * starting the destination as is.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.LoginTokensApiClient;
import com.torvera.android.activities.api.LoginTokensCallback;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.datasource.logintokens.LoginToken;

import javax.inject.Inject;

import roboguice.activity.RoboFragmentActivity;

public class ConfirmOutOfSmartpassActivity extends RoboFragmentActivity {

    @Inject
    ApiClient apiClient;

    public static Intent createIntent(Context context, Intent destIntent) {
        return createIntent(context, destIntent, false);
    }

    /**
     * The one-argument variant passes false, so token login is opt-in.
     */
    public static Intent createIntent(Context context, Intent destIntent, boolean useLoginTokens) {
        Intent intent = new Intent(context, ConfirmOutOfSmartpassActivity.class);
        intent.putExtra("intent", destIntent);
        intent.putExtra("use_login_tokens", useLoginTokens);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_out_of_smartpass);

        bindMoveButton();
        bindCancelButton();
    }

    private void bindMoveButton() {
        Button moveButton = (Button) findViewById(R.id.move_button);
        moveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmMove();
            }
        });
    }

    private void bindCancelButton() {
        Button cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    public void onConfirmMove() {
        Intent intent = getIntent();
        Intent newIntent = intent.getParcelableExtra("intent");

        // The flag defaults to false when the extra is missing, so such launches always start the
        // destination directly.
        boolean useLoginTokens = intent.getBooleanExtra("use_login_tokens", false);
        if (useLoginTokens) {
            loginWithToken(newIntent);
        } else {
            launchIntent(newIntent);
        }
    }

    /**
     * Starting the destination does not finish this screen, so it stays behind the new activity.
     */
    final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    private void loginWithToken(final Intent intent) {
        String url = intent.getDataString();

        // A token is requested only for a destination that has a data URL; other intents start
        // unchanged.
        if (TextUtils.isEmpty(url)) {
            launchIntent(intent);
        } else {
            LoginTokensApiClient.requestLoginToken(apiClient, url, new LoginTokensCallback() {
                @Override
                public void onLoginTokenReceived(LoginToken loginToken) {
                    // The token is placed in the path of an https URL on the configured API host,
                    // and UrlOpener builds the intent that opens it.
                    String url = String.format("https://%s/login_tokens/%s", ApiHost.getHost(), loginToken.getToken());
                    Intent intent = UrlOpener.createIntent(url);
                    launchIntent(intent);
                }

                @Override
                public void onLoginTokenError(LoginTokensApiClient.LoginTokensClientError error) {
                    launchIntent(intent);
                }
            });
        }
    }

    public void closeActivity() {
        finish();
    }
}
