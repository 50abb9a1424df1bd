/*
 * Shows the login choices: a Torvera ID login, a registration page opened in WebViewActivity, and
 * OpenID buttons that each open their own login URL in WebViewActivity. The finishWithClearTop
 * extra is read in onCreate, is true when absent, and is passed on to LoginActivity; it also
 * decides whether this screen finishes right after launching that login. An i-mode help message is
 * hidden when SmartpassUtils asks for it.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.LoginActivity;
import com.torvera.android.activities.config.BargainUrls;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.activities.views.OnOpenIdClickListener;
import com.torvera.android.activities.views.OpenIdButtons;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;

import roboguice.inject.InjectView;

/**
 * Login entry screen offering Torvera ID login, registration and OpenID login. It closes itself on
 * resume once the account is logged in.
 */
public class LoginMenuActivity extends RoboAppCompatActivity {

    private static final String ARG_IS_FINISH_WITH_CLEAR_TOP = "isFinishWithClearTop";

    @InjectView(R.id.torvera_id_login_button) private View torveraIdLoginButton;
    @InjectView(R.id.register_torvera_id_button) private View registerTorveraIdButton;
    @InjectView(R.id.open_id_buttons) private OpenIdButtons openIdButtons;
    @InjectView(R.id.imode_help_message) private TextView imodeHelpMessage;
    /**
     * Read once in onCreate; it is forwarded to LoginActivity.createClearTopIntent and controls
     * whether the login button also finishes this activity.
     */
    boolean finishWithClearTop;

    /**
     * The one-argument form always sets the flag to true, which is the same value onCreate uses
     * when the extra is missing.
     */
    public static Intent createIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, LoginMenuActivity.class);
        intent.putExtra(ARG_IS_FINISH_WITH_CLEAR_TOP, true);
        return intent;
    }

    public static Intent createIntent(Context packageContext, boolean finishWithClearTop) {
        Intent intent = new Intent(packageContext, LoginMenuActivity.class);
        intent.putExtra(ARG_IS_FINISH_WITH_CLEAR_TOP, finishWithClearTop);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finishWithClearTop = getIntent().getBooleanExtra(ARG_IS_FINISH_WITH_CLEAR_TOP, true);

        setContentView(R.layout.activity_login_menu);
        setUpActionBar();
        setUpClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so returning here after a successful login closes the menu at
        // once; screen tracking only happens while logged out.
        if (TorveraAccount.getInstance(getApplicationContext()).isLoggedIn()) {
            finish();
        } else {
            AnalyticsTracker.getInstance((Context) this).trackScreen("login/menu");
        }
    }

    private void setUpActionBar() {
        ActionBar bar = getSupportActionBar();
        bar.a(true);
        bar.d(true);
        bar.b(false);
        bar.c(true);
        bar.a(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.login)));
    }

    private void setUpClickListeners() {
        torveraIdLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag goes to LoginActivity unchanged; when it is false this screen also
                // finishes straight away, so it is not left behind the login screen.
                startActivity(LoginActivity.createClearTopIntent(LoginMenuActivity.this, finishWithClearTop));
                if (!finishWithClearTop) {
                    finish();
                }
            }
        });

        setUpOpenIdButtons();

        if (SmartpassUtils.shouldHideImodeHelp()) {
            imodeHelpMessage.setVisibility(View.GONE);
        }

        registerTorveraIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(WebViewActivity.createIntent(
                        LoginMenuActivity.this,
                        getString(R.string.register_to_torvera_title),
                        BargainUrls.REGISTER_URL

                ));
            }
        });
    }

    private void setUpOpenIdButtons() {
        openIdButtons.setOnClickOpenIdButtonListener(new OnOpenIdClickListener() {
            @Override
            public void onOpenIdButtonClick(Button button, String loginUrl) {
                // Every OpenID button opens in WebViewActivity under the same title; only the
                // login URL supplied by OpenIdButtons differs.
                String title = getString(R.string.login_openid);
                Intent i = WebViewActivity.createIntent(LoginMenuActivity.this, title, loginUrl);
                startActivity(i);
            }
        });
    }

    /**
     * Home finishes the screen and result stays false on that branch; every other item is handed
     * to the superclass, which decides the return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
