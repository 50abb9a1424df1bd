/*
 * Connects a GoogleApiClient built with the Credentials API to a host activity that implements
 * SmartLockCallbacks. The fragment is added without a container. On attach it builds the client
 * and requests a stored credential at once, and a loaded credential reaches onCredentialReceived.
 * A resolvable request failure starts a resolution with request code 1, whose result comes back
 * through onActivityResult. Saving builds a Credential from email, password and an optional
 * picture URL, and the outcome ends in onSaveSucceeded or onSaveFailed, including after a save
 * resolution with request code 3.
 */
package com.torvera.android.activities.account;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.torvera.android.commons.utils.Logger;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A shim fragment which provides an interface between GoogleApiClient and our app.
 */
public class SmartLockPasswordsFragment extends Fragment {
    /**
     * Serves as both the fragment manager tag and the log tag, which lets getOrAddInstance find an
     * instance added earlier.
     */
    private static final String TAG = SmartLockPasswordsFragment.class.getName();

    private GoogleApiClient googleApiClient;

    /**
     * Set only when the attached context implements SmartLockCallbacks and cleared on detach,
     * which is why every call on it is null-checked.
     */
    private SmartLockCallbacks callbacks;

    public static SmartLockPasswordsFragment newInstance() {
        return new SmartLockPasswordsFragment();
    }

    /**
     * Reuses the fragment tagged TAG when one exists; otherwise it creates one, adds it with no
     * container view and calls b on the transaction.
     */
    public static SmartLockPasswordsFragment getOrAddInstance(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        SmartLockPasswordsFragment f = (SmartLockPasswordsFragment) fragmentManager.findFragmentByTag(TAG);
        if (f == null) {
            f = newInstance();
            FragmentTransaction fragmentTransaction = fragmentManager.a();
            fragmentTransaction.add(f, TAG);
            fragmentTransaction.b();
        }
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new client is built on each attach. onStart and onStop call d and e on it.
        googleApiClient = new GoogleApiClient.Builder(context).addApi(Auth.CREDENTIALS_API).b();

        // NOTE contextにcallbacksがあったらセットする
        if (context instanceof SmartLockCallbacks) {
            callbacks = (SmartLockCallbacks)context;
        }

        // CredentialRequestResult を結果を取得
        requestCredentials();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    public void saveCredential(String emailOrUserName, String password, String profileImageUrl) {
        saveCredentialInternal(emailOrUserName, password, profileImageUrl);
    }

    private void requestCredentials() {
        // The result callback waits at most 10 seconds.
        CredentialRequest credentialRequest = new CredentialRequest.Builder().a(true).a();
        Auth.CredentialsApi.request(googleApiClient, credentialRequest)
                .setResultCallback(this::onCredentialRequestResult, 10L, TimeUnit.SECONDS);
    }

    /**
     * onRequestFinished runs before the activity check, so the host can dismiss its dialog even if
     * the fragment has already lost its activity.
     */
    private void onCredentialRequestResult(CredentialRequestResult credentialRequestResult) {
        if (callbacks != null) {
            callbacks.onRequestFinished();
        }

        if (getActivity() == null) {
            return;
        }
        // On the first branch the credential from b is loaded. Otherwise the status goes to
        // resolveStatus, after logging a TimeoutException for code 15.
        if (credentialRequestResult.a().f()) {
            onCredentialLoaded(credentialRequestResult.b());
        } else {
            // status code 15 is a timeout
            if (credentialRequestResult.a().g() == 15) {
                Crashlytics.logException(new TimeoutException("Auth.CredentialsApi.request"));
            }
            resolveStatus(credentialRequestResult.a());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        googleApiClient.d();
    }

    @Override
    public void onStop() {
        super.onStop();
        googleApiClient.e();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one resolveStatus uses. With result code -1, the credential from
        // the intent extra is handled just like one returned by the request.
        if (requestCode == 1 && resultCode == -1) {
            Credential credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            onCredentialLoaded(credential);
        }
        // Request code 3 comes from onSaveResult. Result code -1 reports onSaveSucceeded, and any
        // other result code reports onSaveFailed.
        if (requestCode == 3) {
            if (resultCode == -1) {
                if (callbacks != null) {
                    callbacks.onSaveSucceeded();
                }
            } else if (callbacks != null) {
                callbacks.onSaveFailed();
            }
        }
    }

    private void saveCredentialInternal(final String email, final String password, final String profileImageUrl) {
        // When googleApiClient.f() is false, nothing is sent and the host gets onSaveStarted
        // followed at once by onSaveFailed.
        if (!googleApiClient.f()) {
            if (callbacks != null) {
                callbacks.onSaveStarted();
                callbacks.onSaveFailed();
            }
            return;
        }
        // The email becomes the Credential.Builder id and the password is set through a. A picture
        // URI is added only for a non-empty URL.
        Credential.Builder credential = new Credential.Builder(email).a(password);
        if (!TextUtils.isEmpty(profileImageUrl)) {
            credential.setProfilePictureUri(Uri.parse(profileImageUrl));
        }
        Auth.CredentialsApi.a(googleApiClient, credential.a())
                .setResultCallback(this::onSaveResult, 10L, TimeUnit.SECONDS);
    }

    /**
     * onSaveStarted is called for every save result before the activity check. If the activity is
     * gone, no success or failure callback follows.
     */
    final void onSaveResult(Status status) {
        if (callbacks != null) {
            callbacks.onSaveStarted();
        }

        if (getActivity() == null) {
            return;
        }
        if (status.f()) {
            if (callbacks != null) {
                callbacks.onSaveSucceeded();
            }
        } else if (status.e()) {
            try {
                // The resolution's outcome arrives later in onActivityResult under request code 3,
                // not in this method.
                status.startResolutionForResult(getActivity(), 3);
            } catch (IntentSender.SendIntentException e) {
                Logger.error(TAG, "STATUS: Failed to send resolution.", e);
                if (callbacks != null) {
                    callbacks.onSaveFailed();
                }
            }
        } else {
            // status code 15 is a timeout
            if (status.g() == 15) {
                Crashlytics.logException(new TimeoutException("Auth.CredentialsApi.save"));
            }
            // NOTE FAILED,CANCELED,INTERUPTED
            if (callbacks != null) {
                callbacks.onSaveFailed();
            }
        }
    }

    private void onCredentialLoaded(final Credential credential) {
        // Only a credential whose g() is null is passed on, with a() and e() as the email and
        // password arguments of onCredentialReceived.
        if (credential.g() == null && callbacks != null) {
            callbacks.onCredentialReceived(credential.a(), credential.e());
        }
    }

    private void resolveStatus(Status status) {
        // status code 4 means sign-in is required; no resolution is started for it
        if (status.e() && status.g() != 4) {
            try {
                // Uses request code 1, which onActivityResult matches. A failure to launch is only
                // logged, and the host gets no further callback.
                status.startResolutionForResult(getActivity(), 1);
            } catch (IntentSender.SendIntentException e) {
                Logger.error(TAG, "STATUS: Failed to send resolution.", e);
            }
        }
    }
}
