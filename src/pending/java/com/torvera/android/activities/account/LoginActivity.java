/*
 * Runs the email and password login screen, which is also launched from the account-manager flow.
 * The form's login callback reaches performLogin, which picks the account name, gives the
 * credential to CredentialStore, shows the progress dialog and calls ApiClient.login with a
 * LoginResponseHandler. onLoginSuccess sets the AccountManager result and then hands callbacks to
 * the two rx.g.a_2 fields through b. The Otto UserStatusEvent subscriber feeds userChangedSubject,
 * which leads to a SmartLock credential save. The save outcome, or the SmartLockCallbacks methods,
 * feed loginResultSubject, which leads to finishLogin.
 */
package com.torvera.android.activities.account;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.TorveraMainActivity;
import com.torvera.android.activities.activities.WebViewActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.config.BargainUrls;
import com.torvera.android.activities.dialogs.progress.LoadingDialog;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.puree.logs.account.LoginLog;
import com.torvera.android.activities.robo.RoboAppCompatAccountAuthenticatorAcitivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.OpenIdButtons;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.pantryman.auth.AuthMethod;
import com.torvera.android.pantryman.auth.LoginParams;
import com.torvera.puree.Puree;
import com.google.inject.Inject;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

/**
 * Implements SmartLockCallbacks so that a SmartLockPasswordsFragment attached to this activity
 * picks it up as its callbacks and reports credential loads and save outcomes here.
 */
public class LoginActivity extends RoboAppCompatAccountAuthenticatorAcitivity implements SmartLockCallbacks {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Comes from createClearTopIntent, or is forced to false by createIntent. When true,
     * finishLogin starts the main activity instead of finishing.
     */
    @InjectExtra(value = "extra_finish_with_clear_top")
    boolean finishWithClearTop;

    @Inject
    ApiClient apiClient;

    @Inject
    Bus bus;

    @InjectView(R.id.open_account_recover_page_button)
    private TextView recoverPageButton;

    @InjectView(R.id.open_account_show_career_page_button)
    private TextView careerPageButton;

    @InjectView(R.id.open_id_help_login_area)
    private FrameLayout openIdHelpArea;

    @InjectView(R.id.open_id_help_message)
    private TextView openIdHelpMessage;

    @InjectView(R.id.open_id_buttons)
    private OpenIdButtons openIdButtons;

    @InjectView(R.id.login_form_view)
    private LoginFormView loginFormView;

    private final LoadingDialog progressDialog = new LoadingDialog();
    /**
     * Created in onCreate with this activity as its context, so it is null before onCreate.
     */
    private CredentialStore credentialStore;
    /**
     * Kept from performLogin so that onUserFetched can still pass the typed password on, which
     * only happens after the user event arrives.
     */
    private String loginPassword;
    final SmartLockHelper smartLockHelper = new SmartLockHelper();

    /**
     * onLoginSuccess registers a callback on each of these fields through b, and values reach them
     * through a, so finishing a login depends on both the user event and the save outcome.
     */
    final rx.g.a_2<UserStatusEvent> userChangedSubject = rx.g.a_2.m();
    final rx.g.a_2<Boolean> loginResultSubject = rx.g.a_2.m();

    /**
     * Carries no auth token type, authenticator response or username, so getAuthTokenType and
     * getUsername return null for these launches.
     */
    public static Intent createClearTopIntent(Context context, boolean finishWithClearTop) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("extra_finish_with_clear_top", finishWithClearTop);
        return intent;
    }

    public static Intent createIntent(Context context, String authTokenType, AccountAuthenticatorResponse response) {
        return createIntent(context, authTokenType, response, null);
    }

    /**
     * Used for the AccountManager flow: the response is stored under the standard AccountManager
     * key and finishWithClearTop is forced to false. A non-empty account.name is carried as
     * username, which performLogin then prefers over the typed email.
     */
    public static Intent createIntent(Context context, String authTokenType, AccountAuthenticatorResponse response, Account account) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("authtokenType", authTokenType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("extra_finish_with_clear_top", false);

        if (account != null && !TextUtils.isEmpty(account.name)) {
            intent.putExtra("username", account.name);
        }

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any login, because performLogin and showAccountError both use the store.
        credentialStore = new CredentialStore(this);
        setContentView(R.layout.activity_login);

        setupActionBar();
        setupLoginForm();
        setupClickListeners();

        // The progress dialog covers a possible SmartLock credential request, and
        // onRequestFinished dismisses it.
        if (smartLockHelper.shouldShow(this)) {
            progressDialog.show(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        smartLockHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance((Context) this).trackPage("login/form");
        bus.d(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.c(this);
    }

    private String getAuthTokenType() {
        return getIntent().getStringExtra("authtokenType");
    }

    /**
     * Null unless createIntent was given an account with a non-empty name.
     */
    private String getUsername() {
        return getIntent().getStringExtra("username");
    }

    private void setupActionBar() {
        // getSupportActionBar is used without a null check, so the activity theme has to provide a
        // support action bar.
        final ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.a(true);
        supportActionBar.d(true);
        supportActionBar.b(false);
        supportActionBar.c(true);
        supportActionBar.a(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.of(getString(R.string.login_torvera)));
    }

    /**
     * Bound to the form's login listener in setupLoginForm, and only delegates to performLogin.
     */
    final void login(String email, String password) {
        performLogin(email, password);
    }

    private void setupLoginForm() {
        loginFormView.setLoginListener(this::login);
    }

    private void setupClickListeners() {
        // The recover-page button opens no page; it reveals the OpenID help area and its message.
        recoverPageButton.setOnClickListener(this::showOpenIdHelp);
        careerPageButton.setOnClickListener(this::openCareerPage);
        setupOpenIdButtons();
    }

    final void openCareerPage(View v) {
        final Uri parse = Uri.parse(BargainUrls.CAREER_PAGE);
        startActivity(new Intent(Intent.ACTION_VIEW, parse));
    }

    private void showOpenIdHelp(View v) {
        openIdHelpArea.setVisibility(View.VISIBLE);
        openIdHelpMessage.setVisibility(View.VISIBLE);
    }

    private void setupOpenIdButtons() {
        openIdButtons.setOnClickOpenIdButtonListener(this::startOpenIdLogin);
    }

    /**
     * Opens the URL supplied by OpenIdButtons in WebViewActivity, titled with login_openid.
     */
    private void startOpenIdLogin(Button button, String url) {
        startActivity(WebViewActivity.createIntent(this, getString(R.string.login_openid), url));
    }

    private void performLogin(final String email, final String password) {
        final String usernameFromAccountManager = getUsername();
        // An account name from the intent beats the typed email. For example, re-authenticating
        // account a@x while b@y is typed logs in as a@x.
        final String emailOrUsername = !TextUtils.isEmpty(usernameFromAccountManager) ? usernameFromAccountManager : email;
        // This store happens before ApiClient.login is called, independent of how the login turns
        // out.
        credentialStore.saveCredential(emailOrUsername, password);
        loginPassword = password;
        progressDialog.show(this);
        // The signed-password method matches the LoginLog sent in onLoginSuccess. The handler
        // receives the chosen name, not necessarily the typed email.
        apiClient.login(new LoginParams(emailOrUsername, password, AuthMethod.SIGNED_PASSWORD),
                new LoginResponseHandler(this, emailOrUsername, password));
    }

    /**
     * Returns whether CredentialStore.hasAuthToken finds a token for the auth token type from the
     * intent. onLoginSuccess uses it to decide whether the access token goes into the result.
     */
    public boolean reportIssue() {
        final String authTokenType = getAuthTokenType();
        return CredentialStore.hasAuthToken(getApplicationContext(), authTokenType);
    }

    /**
     * The result bundle always holds the account name and type, and holds the token only when
     * reportIssue is true. setResult runs before waiting on the user event and save outcome, so
     * the result is already in place when finishLogin calls finish.
     */
    final void onLoginSuccess(String email, String accessToken) {
        Puree.send(new LoginLog(AuthMethod.SIGNED_PASSWORD));
        final Intent intent = new Intent();
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, email);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, CredentialStore.getAccountType(getApplicationContext()));
        if (reportIssue()) {
            intent.putExtra(AccountManager.KEY_AUTHTOKEN, accessToken);
        }
        setResult(intent.getExtras());
        // onLoginResult is registered before the user-event callback. The email and access token
        // are captured in the second lambda for onUserFetched.
        loginResultSubject.b(this::onLoginResult);
        userChangedSubject.b(event -> onUserFetched(email, accessToken, event));
    }

    /**
     * Both true and false lead to finishLogin, so a failed SmartLock save still completes the
     * login.
     */
    private void onLoginResult(Boolean isSuccess) {
        finishLogin();
    }

    private void onUserFetched(String email, String accessToken, UserStatusEvent event) {
        // Uses the user's original media URL, or null when the user has no media.
        final String profileImageUrl = event.getUser().getMedia() != null ? event.getUser().getMedia().getOriginal() : null;
        // The typed password is passed on as the credential. A false return
        // means no save callback will follow, so the result is emitted here instead.
        final boolean willBeHandled = smartLockHelper.saveCredential(this, email, loginPassword, profileImageUrl);
        if (!willBeHandled) {
            loginResultSubject.a(true);
            loginResultSubject.a();
        } // NOTE もし onSaveSucceeded,onSaveFailedが呼ばれなかったらどうするかな。
    }

    @Subscribe
    public void onUserChanged(UserStatusEvent event) {
        // Otto calls this @Subscribe method with a posted UserStatusEvent. The event is passed to
        // userChangedSubject, where onLoginSuccess registered onUserFetched.
        userChangedSubject.a(event);
        userChangedSubject.a();
        // TODO どうやってtimeoutさせるかな
    }

    /**
     * With finishWithClearTop the main activity is started and this activity is not finished.
     * Otherwise finish returns the result set in onLoginSuccess to the caller.
     */
    private void finishLogin() {
        progressDialog.dismiss();
        ToastUtils.show(this, R.string.login_complete);
        if (finishWithClearTop) {
            startActivity(TorveraMainActivity.getLaunchIntent(this));
        } else {
            finish();
        }
    }

    private void showAccountError(final ApiError error) {
        // The failure toast waits until credentialStore runs this callback. onLoginFailed does not
        // read the future.
        credentialStore.post(future -> onLoginFailed(error, future));
    }

    private void onLoginFailed(ApiError error, AccountManagerFuture future) {
        // Status 401 shows the invalid email or password message. Every other status code shows
        // the network error message.
        if (error.getStatusCode() == 401) {
            ToastUtils.show(this, R.string.invalid_email_or_password);
        } else {
            ToastUtils.show(this, R.string.network_error);
        }
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // The home item finishes the activity without reaching setResult. All other items go
            // to the superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onSaveStarted() {
        // NOTE do nothing
    }

    @Override
    public void onSaveSucceeded() {
        // onSaveSucceeded and onSaveFailed both pass their outcome to loginResultSubject, where
        // onLoginSuccess wired onLoginResult.
        loginResultSubject.a(true);
        loginResultSubject.a();
    }

    @Override
    public void onSaveFailed() {
        loginResultSubject.a(false);
        loginResultSubject.a();
    }

    @Override
    public void onRequestFinished() {
        // Dismisses whichever progress dialog is showing, including one opened by performLogin if
        // the credential request ends after a login has started.
        progressDialog.dismiss();
    }

    @Override
    public void onCredentialReceived(String email, String password) {
        // Only fills the form with the stored credential; the user still has to press the login
        // button.
        loginFormView.setEmail(email);
        loginFormView.setPassword(password);
    }

}
