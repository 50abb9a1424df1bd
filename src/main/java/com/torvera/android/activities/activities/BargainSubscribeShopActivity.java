/*
 * Runs the bargain sign-up flow inside a single fragment container. The initial fragment depends
 * on whether a zip code was supplied: a zip-entry fragment when none was given, otherwise the
 * registration fragment for that zip. Both receive the LogSender from the intent. Later fragments
 * move through the FragmentTransitionController methods, which replace the container and push onto
 * the back stack. The activity is registered with the shared EventBus only while it is resumed.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.BargainNewComerRegisterFragment;
import com.torvera.android.activities.fragments.BargainNewComerZipFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.viper.webview.WebViewFragment;

public class BargainSubscribeShopActivity extends RoboAppCompatActivity
        implements FragmentTransitionController {

    /**
     * These fields are filled from the intent in onCreate and used only to build the first
     * fragment.
     */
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
        // When there is no intent, both fields stay null, which leads into the zip-entry branch
        // below.
        if (intent != null) {
            zipCode = intent.getStringExtra("zipCode");
            logSender = intent.getParcelableExtra("logSender");
        }
        // Skipped on recreation because the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            // Both null and "" count as no zip code. A caller that already knows the zip goes
            // straight to registration.
            if (TextUtils.isEmpty(zipCode)) {
                final BargainNewComerZipFragment fragment = BargainNewComerZipFragment.newInstance(logSender);
                // The initial fragment is not put on the back stack, so home/up from it finishes
                // the activity.
                showFragment(fragment, BargainNewComerZipFragment.TAG, false);
            } else {
                final BargainNewComerRegisterFragment fragment = BargainNewComerRegisterFragment.newInstance(zipCode, logSender);
                showFragment(fragment, BargainNewComerRegisterFragment.TAG, false);
            }
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_subscribe_shop_title)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the calls paired and limits
        // delivery to while the screen is in the foreground.
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void navigateTo(final Fragment fragment) {
        showFragment(fragment);
    }

    @Override
    public void showFragment(final Fragment fragment) {
        showFragment(fragment, null);
    }

    public void showFragment(final Fragment fragment, final String tag) {
        showFragment(fragment, tag, true);
    }

    /**
     * All the navigation methods end here. Each call replaces the single fragment in
     * container_layout, and addToBackStack decides whether back/up can return to the previous one.
     */
    public void showFragment(final Fragment newFragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.container_layout, newFragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private void popBackStack() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops every back-stack entry, returning to whichever initial fragment onCreate showed.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void clearBackStack() {
        popBackStack();
    }

    @Override
    public void showWebPage(String url) {
        // The web page is pushed under the "web" tag, so leaving it returns to the sign-up step
        // that opened it.
        showFragment(WebViewFragment.Companion.newInstance(url, null, false), "web");
    }

    public void removeFragment(Fragment fragmentToOverride) {
        if (fragmentToOverride == null)
            return;
        // A null fragment is ignored. The removal itself is not recorded on the back stack.
        getSupportFragmentManager().beginTransaction().remove(fragmentToOverride).commit();
    }

    private void handleHomeUp() {
        // With nothing stacked, the initial fragment is showing and up leaves the flow; otherwise
        // it steps back one fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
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
