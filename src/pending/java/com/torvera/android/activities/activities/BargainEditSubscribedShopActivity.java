package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.be;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.helpers.SpeechRecognitionHelper;
import com.torvera.android.activities.fragments.BargainEditSubscribedShopFragment;
import com.torvera.android.activities.fragments.TopFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.fragments.helpers.ShopCallback;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;

/**
 * Hosts the subscribed-shop edit fragment and serves as its fragment navigator, voice input
 * provider and search bar callback.
 */
public class BargainEditSubscribedShopActivity extends RoboAppCompatActivity
        implements FragmentTransitionController, VoiceInputInterface, SearchBarCallback {

    public static Intent newIntent(final Context context) {
        return new Intent(context, BargainEditSubscribedShopActivity.class);
    }

    private ShopCallback shopCallback;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_edit_subscribed_shop);

        setupActionBar();

        // The first fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it. It is not put on the back stack, so Back from it leaves the
        // activity.
        if (savedInstanceState == null) {
            commitFragment(BargainEditSubscribedShopFragment.newInstance(), TopFragment.TAG, false);
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);
        actionBar.a(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_subscribed_shop_edit_title)));
    }

    @Override
    public void showFragment(final Fragment fragment) {
        showFragmentWithTag(fragment, null);
    }

    @Override
    public void showFragmentWithTag(final Fragment fragment, final String tag) {
        commitFragment(fragment, tag, true);
    }

    /**
     * Replaces whatever is in container_layout. Only fragments added with addToBackStack true can
     * be returned to with Back.
     */
    public void commitFragment(final Fragment fragment, final String tag, final boolean addToBackStack) {
        be fragmentTransaction = getSupportFragmentManager().a();
        fragmentTransaction.a(4097);
        fragmentTransaction.b(R.id.container_layout, fragment, tag);

        if (addToBackStack) {
            fragmentTransaction.a((String) null);
        }

        fragmentTransaction.c();
    }

    private void popBackStack() {
        getSupportFragmentManager().a((String) null, 1);
    }

    @Override
    public void backToTop() {
        popBackStack();
    }

    /**
     * Web pages are tagged "web" and go on the back stack, so Back returns to the shop list.
     */
    @Override
    public void showWebPage(String url) {
        Fragment webViewFragment = WebViewFragment.newInstance(url);
        showFragmentWithTag(webViewFragment, "web");
    }

    @Override
    public void removeFragment(Fragment fragment) {
        // A null fragment is ignored.
        if (fragment != null) {
            getSupportFragmentManager().a().a(fragment).b();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean status = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }
        return status;
    }

    @Override
    public void onSearchConditionsChosen(String keyword, String category, DetailSearchCondition[] detailSearchConditions) {
        // do nothing
    }

    @Override
    public void setShopCallback(ShopCallback callback) {
        this.shopCallback = callback;
        // The callback is kept in a field until the recognizer returns. Request code 21350 must
        // match the case in onActivityResult.
        startActivityForResult(SpeechRecognitionHelper.createIntent(this), 21350);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 21350:
                // Results for any other request code are ignored here.
                SpeechRecognitionHelper.handleResult(resultCode, this, intent, shopCallback);
                break;
            default:
                break;
        }
    }
}
