/*
 * Hosts the screen for editing subscribed shops by showing one fragment at a time in
 * container_layout. The first onCreate places the edit fragment without a back-stack entry, and
 * every later navigation replaces it and adds a back-stack entry, so Back returns through the
 * screens visited. Voice input stores the caller's ShopCallback, then starts speech recognition,
 * and passes the result back through that stored callback.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.helpers.SpeechRecognitionHelper;
import com.torvera.android.activities.fragments.BargainEditSubscribedShopFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.fragments.helpers.ShopCallback;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.viper.webview.WebViewFragment;

public class BargainEditSubscribedShopActivity extends RoboAppCompatActivity
        implements FragmentTransitionController, VoiceInputInterface, SearchBarCallback {

    public static Intent newIntent(final Context context) {
        return new Intent(context, BargainEditSubscribedShopActivity.class);
    }

    /**
     * Holds the callback between startVoiceInput and onActivityResult, and is overwritten by each
     * new voice request.
     */
    private ShopCallback shopCallback;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_edit_subscribed_shop);

        setupActionBar();

        // On a recreation the fragment manager brings back the fragment that was showing, so the
        // check stops a second edit fragment from being placed over it.
        if (savedInstanceState == null) {
            commitFragment(BargainEditSubscribedShopFragment.newInstance(), BargainEditSubscribedShopFragment.class.getSimpleName(), false);
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_subscribed_shop_edit_title)));
    }

    @Override
    public void navigateTo(final Fragment fragment) {
        showFragment(fragment);
    }

    @Override
    public void showFragment(final Fragment fragment) {
        showFragmentWithTag(fragment, null);
    }

    public void showFragmentWithTag(final Fragment fragment, final String tag) {
        commitFragment(fragment, tag, true);
    }

    /**
     * replace removes whatever is in the container before adding the new fragment. Back-stack
     * entries are unnamed, which is why popBackStack can clear them all at once.
     */
    public void commitFragment(final Fragment fragment, final String tag, final boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.container_layout, fragment, tag);

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commit();
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only the first fragment,
     * which was committed without a back-stack entry.
     */
    private void popBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void backToTop() {
        popBackStack();
    }

    @Override
    public void showWebPage(String url) {
        // The page is pushed with the tag "web", so Back returns to the fragment that opened it.
        Fragment webViewFragment = WebViewFragment.Companion.newInstance(url, null, false);
        showFragmentWithTag(webViewFragment, "web");
    }

    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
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

    /**
     * Search-bar input is ignored on this screen.
     */
    @Override
    public void onSearch(String keyword, String category, DetailSearchCondition[] detailSearchConditions) {
        // do nothing
    }

    @Override
    public void startVoiceInput(ShopCallback callback) {
        this.shopCallback = callback;
        // The same request code is matched in onActivityResult, so both places have to change
        // together.
        startActivityForResult(SpeechRecognitionHelper.createIntent(this), 21350);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for any other request code are ignored after the superclass has handled them, so
        // fragments still receive their own results.
        switch (requestCode) {
            case 21350:
                SpeechRecognitionHelper.handleResult(resultCode, this, intent, shopCallback);
                break;
            default:
                break;
        }
    }
}
