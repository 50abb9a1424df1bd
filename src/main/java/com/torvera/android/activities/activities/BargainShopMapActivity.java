/*
 * Hosts a BargainShopMapFragment for the Shop passed in the "shop" extra and lets fragments
 * navigate through the FragmentTransitionController methods. Every overload of showFragment ends
 * in the three-argument version, which replaces the container's fragment. Only the initial map
 * fragment is kept off the back stack. Because of this, the home button finishes the activity when
 * the back stack is empty and otherwise pops back toward the map.
 */
package com.torvera.android.activities.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.BargainShopMapFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.viper.webview.WebViewFragment;

import java.util.Date;

public class BargainShopMapActivity extends RoboAppCompatActivity
        implements FragmentTransitionController {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_subscribed_shop);

        setupActionBar();

        final Intent intent = getIntent();
        final Shop shop = intent.getParcelableExtra("shop");
        // On recreation the fragment manager restores its fragments itself, so adding the map
        // again would stack a second copy.
        if (savedInstanceState == null) {
            final BargainShopMapFragment fragment = BargainShopMapFragment.newInstance(shop);
            showFragment(fragment, BargainShopMapFragment.TAG, false);
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);

        actionBar.setLogo(R.drawable.actionbar_logo);

        // The title embeds today's date, formatted with the given month-day pattern through
        // DateFormats. It is set once at creation and does not change if the screen stays open
        // past midnight.
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_actionbar_title, DateFormats.create("M月d日").format(new Date()))));
    }

    @Override
    protected void onResume() {
        super.onResume();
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
     * The fragment is replaced rather than added, so only one fragment is in the container at a
     * time. A null back-stack name means entries can only be popped by count or all at once.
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
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only the initial map
        // fragment that was never on the stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void clearBackStack() {
        popBackStack();
    }

    public void showWebPage(String url) {
        // The page goes on the back stack under the tag "web", so home/up returns to the previous
        // fragment.
        showFragment(WebViewFragment.Companion.newInstance(url, null, false), "web");
    }

    /**
     * The removal is not added to the back stack, so it cannot be undone by popping.
     */
    public void removeFragment(Fragment fragmentToOverride) {
        if (fragmentToOverride == null)
            return;
        getSupportFragmentManager().beginTransaction().remove(fragmentToOverride).commit();
    }

    /**
     * An empty back stack means the map fragment is showing, so up leaves the activity; otherwise
     * it undoes one transition.
     */
    private void handleHomeUp() {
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
