/*
 * Shows one support contact message with an optional link button and lets the user either confirm
 * it or put it off. On each resume it loads the contact in one of two ways. If the intent carries
 * an id of zero or more, it fetches that contact by id. Otherwise it uses the copy cached in
 * preferences, or fetches the list from the API and takes its first entry. Confirming deletes the
 * contact on the server and clears the cache before finishing, while putting it off just finishes.
 * The loaded entity is the shared state that display, the link button and deletion all read.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.DeleteSupportContactCallback;
import com.torvera.android.activities.api.GetSupportContactCallback;
import com.torvera.android.activities.api.GetSupportContactsCallback;
import com.torvera.android.activities.api.SupportContactApi;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.fragments.helpers.ShopCallback;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.search.SearchBarCallback;
import com.torvera.android.activities.widget.TwoLineButton;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.pantry.entities.SupportContactEntity;
import com.torvera.android.pantryman.ApiError;
import com.crashlytics.android.a_2;

import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

/**
 * Of the fragment-controller and search interface methods, only openUrl and clearFragmentBackStack
 * do work here; the others throw or are empty.
 */
public class SupportContactActivity extends RoboAppCompatActivity implements FragmentTransitionController, VoiceInputInterface, SearchBarCallback {

    static final String TAG = SupportContactActivity.class.getSimpleName();

    /**
     * onCreate reads this extra with a default of -1, so an intent built without it takes the
     * cached or list path instead of the by-id path.
     */
    static final String EXTRA_SUPPORT_CONTACT_ID = "support_contact_id";

    /**
     * No id is stored, so the screen shows the cached contact or the first one the API lists.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, SupportContactActivity.class);
    }

    /**
     * A negative id behaves like no id, because loading and retry use the by-id path only for
     * values of zero or more.
     */
    public static Intent createIntent(Activity activity, int supportContactId) {
        Intent intent = new Intent(activity, SupportContactActivity.class);
        intent.putExtra(EXTRA_SUPPORT_CONTACT_ID, supportContactId);
        return intent;
    }

    @InjectView(R.id.progress_container) FrameLayout progressContainer;
    @InjectView(R.id.error_view) ErrorView errorView;
    @InjectView(R.id.message_text_view) private TextView messageTextView;
    @InjectView(R.id.empty_text_view) TextView emptyTextView;
    @InjectView(R.id.link_button) private Button linkButton;
    @InjectView(R.id.confirm_button) private TwoLineButton confirmButton;
    @InjectView(R.id.confirm_later_button) private Button confirmLaterButton;

    @Inject private ApiClient apiClient;

    /**
     * -1 when the intent has no id; a value of zero or more selects the by-id path in both
     * loadSupportContact and the retry listener.
     */
    int supportContactId;
    TorveraPreferenceManager preferenceManager;
    SupportContactActivity self = this;
    /**
     * Null until the cache read or a load succeeds. The link click throws while it is still null,
     * and deleteSupportContact just finishes instead of deleting.
     */
    SupportContactEntity supportContactEntity = null;
    /**
     * A single dialog instance, shown when a delete starts and dismissed in every delete callback.
     */
    LoadingDialog deleteProgress = new LoadingDialog();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_support_contact);

        supportContactId = getIntent().getIntExtra(EXTRA_SUPPORT_CONTACT_ID, -1);
        preferenceManager = new TorveraPreferenceManager(getApplicationContext());

        // These setup steps use views from the layout set above, so they must run after
        // setContentView.
        setupErrorView();
        setupActionBar();
        setupLinkButton();
        setupConfirmButton();
        setupConfirmLaterButton();
    }

    private void setupErrorView() {
        errorView.setup(new ErrorRetryListener() {

            // Retry repeats whichever path the id chose. For example, id 7 refetches contact 7,
            // while -1 refetches the whole list.
            @Override public void onRetry() {
                if (supportContactId >= 0) {
                    self.loadSupportContactById(supportContactId);
                } else {
                    self.loadSupportContactFromApi();
                }
            }
        });
        // Starts hidden; only a load failure that reaches onUnexpectedStatusCode or onError makes
        // it visible.
        errorView.setVisibility(View.GONE);
    }

    private void setupActionBar() {
        getSupportActionBar().a(true);
    }

    private void setupLinkButton() {
        linkButton.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View view) {
                // A click before any contact is loaded fails loudly rather than passing a null
                // entity's URL on.
                if (supportContactEntity == null) {
                    throw new IllegalStateException("supportContactEntity must not be null");
                }
                openUrl(supportContactEntity.getLinkUrl());
            }
        });
    }

    private void setupConfirmButton() {
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                // Confirming leads to a delete before the screen closes; the later button below
                // only finishes.
                closeScreen(true);
            }
        });
    }

    private void setupConfirmLaterButton() {
        confirmLaterButton.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                closeScreen(false);
            }
        });
    }

    @Override public void onResume() {
        super.onResume();
        // Loading on every resume means coming back to the screen refetches a by-id contact or
        // re-reads the cache.
        loadSupportContact();
    }

    private void loadSupportContact() {
        // If id is not negative value, load from the API directly
        if (supportContactId >= 0) {
            loadSupportContactById(supportContactId);
            return;
        }
        // A cached contact wins over the network, so once one is stored the list is not fetched
        // again on this path.
        supportContactEntity = preferenceManager.getSupportContact();
        if (supportContactEntity == null) {
            loadSupportContactFromApi();
        } else {
            Logger.info(TAG, "Show cached support contact");
            showSupportContact(supportContactEntity);
        }
    }

    final void loadSupportContactFromApi() {
        // Each load first resets the screen to show only the progress view, hiding any earlier
        // error or empty state.
        errorView.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
        emptyTextView.setVisibility(View.GONE);
        User user = TorveraAccount.getInstance(getApplicationContext()).getUser();
        SupportContactApi.getSupportContacts(apiClient, user, new GetSupportContactsCallback() {

            @Override public void onSuccess(List<SupportContactEntity> supportContactList) {
                Logger.info(TAG, "Show new support contact");
                // Skips view updates when the response arrives after the screen has begun
                // finishing.
                if (!isFinishing()) {
                    progressContainer.setVisibility(View.GONE);
                    if (supportContactList.isEmpty()) {
                        emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        // Only the first contact of the list is shown. It is stored together with
                        // the fetch time, so the next resume takes the cached branch above.
                        supportContactEntity = supportContactList.get(0);
                        preferenceManager.setSupportContact(supportContactEntity);
                        preferenceManager.setSupportContactFetchTimestamp(System.currentTimeMillis());
                        showSupportContact(supportContactEntity);
                    }
                }
            }

            @Override public void onUnexpectedStatusCode(ApiError error) {
                Logger.warn(TAG, "onUnexpectedStatusCode, " + (error == null ? "null" : error.toString()));
                if (!isFinishing()) {
                    progressContainer.setVisibility(View.GONE);
                    errorView.showErrorMessage(getString(R.string.network_error), "support_contact");
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            // Forbidden is treated as having no contact: the empty text is shown instead of the
            // retryable error view.
            @Override public void onForbidden(ApiError error) {
                Logger.warn(TAG, "onForbidden, " + (error == null ? "null" : error.toString()));
                progressContainer.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.VISIBLE);
            }

            @Override public void onError(ApiError error) {
                Logger.warn(TAG, "onError, " + (error == null ? "null" : error.toString()));
                if (!isFinishing()) {
                    progressContainer.setVisibility(View.GONE);
                    errorView.showErrorMessage(getString(R.string.network_error), "support_contact");
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadSupportContactById(int id) {
        // Fallback so that a negative id still leads to the list fetch.
        if (id < 0) {
            loadSupportContactFromApi();
        } else {
            errorView.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
            User user = TorveraAccount.getInstance(getApplicationContext()).getUser();
            SupportContactApi.getSupportContact(apiClient, user, id, new GetSupportContactCallback() {

                @Override public void onSuccess(SupportContactEntity supportContact) {
                    Logger.info(TAG, "Show new support contact");
                    if (!isFinishing()) {
                        progressContainer.setVisibility(View.GONE);
                        supportContactEntity = supportContact;
                        cacheSupportContact(supportContactEntity);
                        showSupportContact(supportContactEntity);
                    }
                }

                // Writes only when nothing is cached yet, so opening a contact by id never
                // overwrites a contact that is already cached.
                private void cacheSupportContact(SupportContactEntity supportContact) {
                    if (preferenceManager.getSupportContact() == null) {
                        preferenceManager.setSupportContact(supportContact);
                        preferenceManager.setSupportContactFetchTimestamp(System.currentTimeMillis());
                    }
                }

                // A missing contact is shown the same way as an empty list.
                @Override public void onNotFound(ApiError error) {
                    Logger.warn(TAG, "onNotFound, " + (error == null ? "null" : error.toString()));
                    progressContainer.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.VISIBLE);
                }

                @Override public void onForbidden(ApiError error) {
                    Logger.warn(TAG, "onForbidden, " + (error == null ? "null" : error.toString()));
                    progressContainer.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.VISIBLE);
                }

                @Override public void onUnexpectedStatusCode(ApiError error) {
                    Logger.warn(TAG, "onUnexpectedStatusCode, " + (error == null ? "null" : error.toString()));
                    if (!isFinishing()) {
                        progressContainer.setVisibility(View.GONE);
                        errorView.showErrorMessage(getString(R.string.network_error), "support_contact");
                        errorView.setVisibility(View.VISIBLE);
                    }
                }

                @Override public void onError(ApiError error) {
                    Logger.warn(TAG, "onError, " + (error == null ? "null" : error.toString()));
                    if (!isFinishing()) {
                        progressContainer.setVisibility(View.GONE);
                        errorView.showErrorMessage(getString(R.string.network_error), "support_contact");
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void showSupportContact(SupportContactEntity supportContact) {
        String title = supportContact.getTitle();
        String message = supportContact.getMessage();
        getSupportActionBar().a(title);
        messageTextView.setText(message);
        String linkText = supportContact.getLinkText();
        // TextUtils.isEmpty is true for both null and "", so the link button is hidden in either
        // case.
        if (TextUtils.isEmpty(linkText)) {
            linkButton.setVisibility(View.GONE);
        } else {
            linkButton.setVisibility(View.VISIBLE);
            linkButton.setText(linkText);
        }
    }

    /**
     * Up passes true to handleBack, so an open web page's history is skipped and, when fragments
     * are present, the confirm dialog appears at once.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            case android.R.id.home:
                handleBack(true);
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    /**
     * System back passes false, which lets an open web page step back through its own history
     * first.
     */
    @Override public void onBackPressed() {
        handleBack(false);
    }

    /**
     * With a count of zero the screen simply closes without confirming. Otherwise, for system
     * back, any WebViewFragment among the manager's fragments that can go back consumes the key.
     * If none does, the confirm dialog opens.
     */
    private void handleBack(boolean showConfirmDialog) {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.e();
        if (count > 0) {
            List<Fragment> fragments = fm.f();
            for (Fragment fragment : fragments) {
                if (fragment instanceof WebViewFragment) {
                    // A web page that can go back consumes the back key
                    if (!showConfirmDialog && ((WebViewFragment) fragment).goBack()) {
                        return;
                    }
                }
            }
            // Reached after Up, or after system back when no web page could go back.
            showConfirmDialog();
        } else {
            closeScreen(false);
        }
    }

    private void showConfirmDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // The positive button carries the confirm text and the negative one the later text; the
        // listener maps the result to closeScreen.
        ConfirmDialog df = (ConfirmDialog) new ConfirmDialogBuilder<>(this, new ConfirmDialog())
                .setTitle(R.string.support_contact_confirm_dialog_title)
                .setMessage(R.string.support_contact_confirm_dialog_message)
                .setPositiveButton(R.string.support_contact_confirm_dialog_confirm)
                .setNegativeButton(R.string.support_contact_confirm_dialog_confirm_it_later)
                .setListener(new ConfirmDialogListener() {

                    @Override public void onResult(Bundle args) {
                        // True takes the confirmed path, which deletes first; false only finishes.
                        if (ConfirmDialog.readButtonTexts(args)) {
                            closeScreen(true);
                        } else {
                            closeScreen(false);
                        }
                    }

                })
                .build();
        df.show(fm, ConfirmDialog.class.getName());
    }

    @Override public void finish() {
        super.finish();
    }

    /**
     * Confirming does not finish the screen directly. The delete callback finishes through
     * closeScreen(false) on success, and on failure the screen stays open. The stored lifetime is
     * cleared right after the delete request starts, before its result is known.
     */
    private void closeScreen(boolean isConfirmed) {
        if (isConfirmed) {
            deleteSupportContact();
            preferenceManager.clearSupportContactLifetime();
        } else {
            // Calls super.finish, which gives the same result as finish because the override above
            // only delegates.
            super.finish();
        }
    }

    private void deleteSupportContact() {
        Context context = getApplicationContext();
        User user = TorveraAccount.getInstance(context).getUser();
        // With nothing loaded there is nothing to delete, so the screen just closes.
        if (supportContactEntity == null) {
            closeScreen(false);
            return;
        }
        deleteProgress.show(this);
        SupportContactApi.deleteSupportContact(apiClient, user, supportContactEntity.getId(), new DeleteSupportContactCallback() {

            // Success and already-deleted both clear the cache and close the screen, so a contact
            // removed elsewhere does not keep the user stuck here.
            @Override public void onComplete() {
                Logger.info(TAG, "Complete to delete support contact");
                deleteProgress.dismiss();
                preferenceManager.clearSupportContact();
                closeScreen(false);
            }

            @Override public void onAlreadyDeleted() {
                Logger.info(TAG, "Message already has been deleted");
                deleteProgress.dismiss();
                preferenceManager.clearSupportContact();
                closeScreen(false);
            }

            // Failures show a toast and dismiss the progress but leave the screen open, so the
            // user can confirm again. A null error is only logged as a warning.
            @Override public void onUnexpectedStatusCode(ApiError error) {
                if (error == null) {
                    Logger.warn(TAG, "onUnexpectedStatusCode");
                } else {
                    a_2.a(new RuntimeException("Unexpected status code, status code=" + error.getStatusCode()));
                }
                Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                deleteProgress.dismiss();
            }

            // Same outcome as an unexpected status: a toast and the progress dismissed, with the
            // screen kept open.
            @Override public void onError(ApiError error) {
                Logger.warn(TAG, "onError " + (error == null ? "null" : error.toString()));
                Toast.makeText(getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                deleteProgress.dismiss();
            }
        });
    }

    /**
     * Fragment replacement and removal are not offered by this screen; any caller gets
     * UnsupportedOperationException.
     */
    @Override public void replaceFragment(android.support.v4.app.Fragment fragment) {
        throw new UnsupportedOperationException("replaceFragment is not support");
    }

    @Override public void replaceFragment(Fragment fragment, String tag) {
        throw new UnsupportedOperationException("replaceFragment is not support");
    }

    @Override public void removeFragment(Fragment fragment) {
        throw new UnsupportedOperationException("removeFragment is not support");
    }

    /**
     * Builds a WebViewFragment for the URL and hands it to a transaction with the web view
     * container id and its class-name tag. handleBack later finds it among the manager's
     * fragments.
     */
    @Override public void openUrl(String url) {
        WebViewFragment fragment = WebViewFragment.newInstance(url, true);
        FragmentTransaction transaction = getSupportFragmentManager().a();
        int containerViewId = R.id.webview_fragment_container;
        String fragmentTag = WebViewFragment.class.getName();
        transaction.a(containerViewId, fragment, fragmentTag);
        transaction.a((String) null);
        transaction.b();
    }

    @Override public void clearFragmentBackStack() {
        getSupportFragmentManager().a(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * No-op here; a shop callback passed in is ignored.
     */
    @Override public void setShopCallback(ShopCallback callback) {
    }

    /**
     * No-op; search requests made through this screen have no effect.
     */
    @Override public void search(String query, String ingredientsQuery, DetailSearchCondition[] detailSearchConditions) {
    }

}
