package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.BargainNewComerRegisterFragment;
import com.torvera.android.activities.fragments.BargainNewComerZipFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;

/**
 * Entry to shop subscription. The starting fragment depends on whether a zip code is already
 * known.
 */
public class BargainSubscribeShopActivity extends RoboAppCompatActivity
        implements FragmentTransitionController {

    private String zipCode;
    private LogSender logSender;

    public static Intent createIntent(Context context, String zipCode, LogSender logSender) {
        Intent intent = new Intent(context, BargainSubscribeShopActivity.class);
        intent.putExtra("zipCode", zipCode);
        intent.putExtra("logSender", logSender);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_subscribed_shop);

        setupActionBar();

        final Intent intent = getIntent();
        // Both extras stay null if there is no intent, which leads to the zip-entry path.
        if (intent != null) {
            zipCode = intent.getStringExtra("zipCode");
            logSender = intent.getParcelableExtra("logSender");
        }
        if (savedInstanceState == null) {
            // An empty or missing zip code starts with zip entry; otherwise it goes straight to
            // registration. Both receive the same logSender.
            if (TextUtils.isEmpty(zipCode)) {
                final BargainNewComerZipFragment fragment = BargainNewComerZipFragment.newInstance(logSender);
                showFragment(fragment, BargainNewComerZipFragment.TAG, false);
            } else {
                // The root fragment is not put on the back stack, so home/up from it reaches
                // finish().
                final BargainNewComerRegisterFragment fragment = BargainNewComerRegisterFragment.newInstance(zipCode, logSender);
                showFragment(fragment, BargainNewComerRegisterFragment.TAG, false);
            }
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);
        actionBar.a(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.build(getString(R.string.bargain_subscribe_shop_title)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in the foreground. This has to stay paired with the unregister in
        // onPause, so events are not delivered to a paused screen.
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void showFragment(final Fragment fragment) {
        showFragment(fragment, null);
    }

    @Override
    public void showFragment(final Fragment fragment, final String tag) {
        // Fragments shown through the controller go on the back stack, unlike the root fragment
        // added in onCreate.
        showFragment(fragment, tag, true);
    }

    public void showFragment(final Fragment newFragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.a(4097);
        transaction.b(R.id.container_layout, newFragment, tag);
        if (addToBackStack) {
            transaction.a((String) null);
        }
        transaction.c();
    }

    private void popBackStack() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.a(null, 1);
    }

    @Override
    public void clearBackStack() {
        popBackStack();
    }

    @Override
    public void showWebPage(String url) {
        showFragment(WebViewFragment.newInstance(url), "web");
    }

    @Override
    public void removeFragment(Fragment fragmentToOverride) {
        // A null fragment is ignored.
        if (fragmentToOverride == null)
            return;
        getSupportFragmentManager().a().a(fragmentToOverride).b();
    }

    private void handleHomeUp() {
        if (getSupportFragmentManager().e() == 0) {
            finish();
        } else {
            getSupportFragmentManager().c();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean s = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                handleHomeUp();
                break;
            default:
                s = super.onOptionsItemSelected(item);
                break;
        }
        return s;
    }

}
