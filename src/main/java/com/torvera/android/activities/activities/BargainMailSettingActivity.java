/*
 * Shows one checkbox that turns the daily bargain mail on or off for the signed-in user. The
 * launching screen passes the current MailSetting and a count through the intent. onCreate seeds
 * the checkbox from them and only then attaches a listener, so each later user toggle goes through
 * handleCheckChanged. That method logs a banner tap, then either sends the new value to the server
 * or rolls the checkbox back through setCheckedSilently: when no user is signed in, when bookmark
 * access is refused, or when the request fails. A progress container is visible while the request
 * is in flight.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.MailSettingApi;
import com.torvera.android.activities.api.MailSettingCallback;
import com.torvera.android.activities.dialogs.LoginOrRegistrationDialog;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.MailSetting;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.puree.logs.BargainMailBannerLog;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.utils.BookmarkAccessUtils;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

import org.json.JSONException;

import roboguice.inject.InjectView;

public class BargainMailSettingActivity extends RoboAppCompatActivity implements FragmentTransitionController {

    @Inject
    private ApiClient apiClient;

    /**
     * Assigned in onCreate; getUser() is called again on every toggle, so a sign-in made after the
     * screen opened is seen.
     */
    private TorveraAccount account;

    @InjectView(R.id.progress_container_layout)
    private LinearLayout progressContainer;
    @InjectView(R.id.daily_bargain_mail_notify_check)
    private CheckBox dailyBargainMailNotifyCheck;

    private MailSetting mailSetting;

    /**
     * Chooses which banner-tap log sendBannerLog sends; 0 when the intent has no count extra.
     */
    private int count;

    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_mail_setting_title)));
    }

    /**
     * mailSetting goes in as a Parcelable extra and count as an int; onCreate reads both back
     * under the same keys.
     */
    public static Intent createIntent(Context context, MailSetting mailSetting, int count) {
        Intent intent = new Intent(context, BargainMailSettingActivity.class);
        intent.putExtra("mail_setting", mailSetting);
        intent.putExtra("count", count);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_setting);
        setUpActionBar();
        account = TorveraAccount.getInstance(this);

        mailSetting = getIntent().getParcelableExtra("mail_setting");
        count = getIntent().getIntExtra("count", 0);

        // With no setting in the intent the checkbox keeps its state from the layout. The listener
        // is attached afterwards, so this initial setChecked triggers no log and no server update.
        if (mailSetting != null) {
            dailyBargainMailNotifyCheck.setChecked(mailSetting.isDailyBargainsNotify());
        }
        dailyBargainMailNotifyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes the listener itself so a rollback can reattach this same instance after a
                // silent change.
                handleCheckChanged(this, buttonView, isChecked);
            }
        });
    }

    private void handleCheckChanged(final CompoundButton.OnCheckedChangeListener listener, final CompoundButton button, final boolean isChecked) {

        // Logged on every switch to on, before sign-in or access is checked, so a tap that is
        // later rolled back still counts.
        if (isChecked) {
            sendBannerLog(count);
        }

        final User user = account.getUser();
        // Each refusal path first puts the checkbox back to its prior state (!isChecked), keeping
        // the screen in step with the unchanged server value.
        if (user == null) {
            setCheckedSilently(button, !isChecked, listener);
            showLoginDialog(R.string.bargain_mail_setting_guest_title);
        } else {
            if (user.canAccessBookmark()) {
                showProgress();
                try {
                    // On success the new checked state is kept; on failure it is reverted. Both
                    // callbacks hide the progress shown above.
                    MailSettingApi.updateDailyBargainsNotify(apiClient, user, isChecked, new MailSettingCallback() {
                        @Override
                        public void onSuccess() {
                            hideProgress();
                        }

                        @Override
                        public void onFailure(ApiClientError error) {
                            hideProgress();
                            setCheckedSilently(button, !isChecked, listener);
                        }
                    });
                } catch (JSONException e) {
                    // Building the request can throw before anything is sent; this path logs the
                    // exception and reverts the same way a failed request does.
                    Crashlytics.logException(e);
                    hideProgress();
                    setCheckedSilently(button, !isChecked, listener);
                }
            } else {
                setCheckedSilently(button, !isChecked, listener);
                BookmarkAccessUtils.showAccessDeniedMessage(this);
            }
        }
    }

    /**
     * Detaches the listener around setChecked so the programmatic change does not re-enter
     * handleCheckChanged, which would send another update or log. Example: a guest checks the box,
     * the rollback sets it to false silently, and no second login dialog opens.
     */
    private void setCheckedSilently(CompoundButton button, boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(isChecked);
        button.setOnCheckedChangeListener(listener);
    }

    /**
     * count 0 sends the first-tap log and 1 the second; any other value sends nothing.
     */
    private void sendBannerLog(int count) {
        if (count == 0) {
            BargainMailBannerLog.sendFirstInformationTap();
        } else if (count == 1) {
            BargainMailBannerLog.sendSecondInformationTap();
        }
    }


    private void showLoginDialog(int message) {
        LoginOrRegistrationDialog loginDialog = LoginOrRegistrationDialog.newInstanceWithFinishFlag(this, message, false);
        loginDialog.show(getSupportFragmentManager(), LoginOrRegistrationDialog.TAG);
    }

    /**
     * The fragment hooks do nothing here. Only showWebPage has an effect: it opens a separate
     * web view screen.
     */
    @Override
    public void navigateTo(Fragment fragment) {
    }

    public void addFragment(Fragment fragment) {
    }

    public void addFragment(Fragment fragment, String s) {
    }

    public void removeFragment(Fragment fragment) {

    }

    @Override
    public void showWebPage(String url) {
        // Opens the page in a separate activity, titled with the register_to_torvera string,
        // rather than as a fragment.
        Intent intent = SimpleWebViewActivity.Companion.createIntent(this, url, getString(R.string.register_to_torvera));
        startActivity(intent);
    }

    public void clearBackStack() {

    }
    /**
     * Shown before the request starts and hidden on every completion path, including the
     * synchronous JSON error.
     */
    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }
}
