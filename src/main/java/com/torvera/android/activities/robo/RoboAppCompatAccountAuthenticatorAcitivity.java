/*
 * Activity base that answers an AccountManager authenticator request. On create it reads the
 * response from the launching intent and tells it the request is continuing. setResult stores a
 * bundle, and finish sends that bundle back or reports cancellation.
 */
package com.torvera.android.activities.robo;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("Registered")
public class RoboAppCompatAccountAuthenticatorAcitivity extends RoboAppCompatActivity {
    private AccountAuthenticatorResponse authenticatorResponse = null;
    private Bundle result = null;

    /**
     * Overloads Activity.setResult with a Bundle argument; the stored bundle is read only in
     * finish.
     */
    public final void setResult(Bundle result)  {
        this.result = result;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        authenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);

        // Null when the activity was not started by an authenticator request; then finish simply
        // closes the activity.
        if (authenticatorResponse != null) {
            authenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (authenticatorResponse != null) {
            // send the result bundle back if set, otherwise send an error.
            if (result != null) {
                authenticatorResponse.onResult(result);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so that a second call to finish sends nothing more.
            authenticatorResponse = null;
        }
        super.finish();
    }


}
