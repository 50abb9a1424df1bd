package com.torvera.android.activities.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.BargainShopMapFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;

import java.util.Date;

/**
 * Hosts the shop map. Other screens are pushed through the FragmentTransitionController methods.
 */
public class BargainShopMapActivity extends RoboAppCompatActivity
        implements FragmentTransitionController {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_subscribed_shop);

        setupActionBar();

        final Intent intent = getIntent();
        final Shop shop = intent.getParcelableExtra("shop");
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            final BargainShopMapFragment fragment = BargainShopMapFragment.newInstance(shop);
            // The first fragment is not put on the back stack. Backing out of it therefore leaves
            // the activity instead of showing an empty container.
            showFragment(fragment, BargainShopMapFragment.TAG, false);
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);

        actionBar.a(R.drawable.actionbar_logo);

        // The title includes the current date, formatted once here. It does not change while the
        // screen stays open.
        ActionBarHelper.setTitle(this, ActionBarTitle.build(getString(R.string.bargain_actionbar_title, DateFormats.create("M月d日").format(new Date()))));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showFragment(final Fragment fragment) {
        // Calls without a tag and with a tag both go on the back stack. Only the three-argument
        // form can skip it.
        showFragment(fragment, null);
    }

    @Override
    public void showFragment(final Fragment fragment, final String tag) {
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
        // Web pages use the "web" tag and go on the back stack, so back returns to the previous
        // fragment.
        showFragment(WebViewFragment.newInstance(url), "web");
    }

    @Override
    public void removeFragment(Fragment fragmentToOverride) {
        // A null fragment is ignored rather than passed to a transaction.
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
