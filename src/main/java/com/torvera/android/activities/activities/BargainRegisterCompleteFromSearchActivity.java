/*
 * Confirmation screen shown when bargain registration finishes from search; its one button moves
 * the user on to editing subscribed shops. onCreate sets up the action bar, assigns the account
 * and preference manager, and wires the button to navigateToMain.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.widget.Button;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class BargainRegisterCompleteFromSearchActivity extends RoboAppCompatActivity {

    /**
     * Takes no extras; the screen needs nothing from its caller.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, BargainRegisterCompleteFromSearchActivity.class);
    }

    @InjectView(R.id.bargain_register_button)
    Button registerButton;

    @Inject
    ApiClient apiClient;

    TorveraAccount account;

    TorveraPreferenceManager preferenceManager;


    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_register_complete_title)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_register_complete_from_search);
        setUpActionBar();
        account = TorveraAccount.getInstance(this);
        preferenceManager = new TorveraPreferenceManager(this);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a quick second tap cannot start the next screen twice before
                // this one finishes.
                v.setEnabled(false);
                navigateToMain();
            }
        });
    }

    final void navigateToMain() {
        // Finishing after the start takes this screen out of the task, so Back from the shop
        // editor does not return here.
        startActivity(BargainEditSubscribedShopActivity.newIntent(this));
        finish();
    }
}
