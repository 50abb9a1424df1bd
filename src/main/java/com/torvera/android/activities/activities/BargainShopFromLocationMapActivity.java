/*
 * Map screen of bargain shops near a location; it holds its fragments in a single container and
 * tells the caller whether the user ended up with subscribed shops. onCreate passes the intent's
 * shop list and LogSender to the first map fragment. While resumed, the activity listens on the
 * EventBus for SubscribedShopListChangedEvent and keeps the latest list. When Back or Home leaves
 * with an empty back stack, handleBack sets RESULT_OK only if that list has shops. Voice search
 * runs through startVoiceInput, which keeps the fragment's callback until onActivityResult hands
 * it the speech result.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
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
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.fragments.BargainShopFromLocationMapFragment;
import com.torvera.android.activities.fragments.BargainShopMapFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.ShopCallback;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.viper.webview.WebViewFragment;
import com.squareup.otto.Subscribe;

public class BargainShopFromLocationMapActivity extends RoboAppCompatActivity implements FragmentTransitionController, VoiceInputInterface {

    /**
     * Set only by onModifySubscribedShopList, so it stays null until a change event arrives while
     * the screen is resumed.
     */
    private SubscribedShopList subscribedShopList;

    /**
     * Kept from startVoiceInput until the speech result arrives in onActivityResult.
     */
    private ShopCallback mapCallback;

    /**
     * Both values go in as Parcelable extras; onCreate reads them back under the same keys.
     */
    public static Intent createIntent(Context context, SubscribedShopList subscribedShopList, LogSender logSender) {
        Intent intent = new Intent(context, BargainShopFromLocationMapActivity.class);
        intent.putExtra("subscribed_shop_list", subscribedShopList);
        intent.putExtra("logSender", logSender);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_subscribed_shop);
        setUpActionBar();

        Intent intent = getIntent();
        SubscribedShopList subscribedShopList = intent.getParcelableExtra("subscribed_shop_list");
        LogSender sender = intent.getParcelableExtra("logSender");
        // Only on a fresh start; after recreation the fragment manager restores the map fragment
        // itself.
        if (savedInstanceState == null) {
            showFragment(BargainShopFromLocationMapFragment.newInstance(subscribedShopList, "", sender), BargainShopMapFragment.TAG, false);
        }
    }

    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so change events posted while the screen is not
        // resumed are not received here.
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void navigateTo(Fragment fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(Fragment fragment, String s) {
        showFragment(fragment, s, true);
    }

    public void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 4097 = TRANSIT_FRAGMENT_OPEN
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.container_layout, fragment, tag);
        // The initial map is shown without an entry, so while only the map is visible the back
        // stack is empty and handleBack finishes the activity.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    private void popBackStack() {
        // pops the whole back stack
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void clearBackStack() {
        popBackStack();
    }

    @Override
    public void showWebPage(String url) {
        addFragment(WebViewFragment.Companion.newInstance(url, null, false), "web");
    }

    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void handleBack() {
        // An empty back stack means the map is on top, so the screen closes. Otherwise one
        // fragment is popped, e.g. from a web page back to the map.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (subscribedShopList != null && !subscribedShopList.isEmpty()) {
                // With a null or empty list no result is set, so the caller receives the default
                // canceled result.
                setResult(Activity.RESULT_OK);
            }
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                handleBack();
                // Home behaves like Back here instead of always closing the screen.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void startVoiceInput(ShopCallback mapCallback) {
        this.mapCallback = mapCallback;
        // The request code 21350 must match the case in onActivityResult.
        startActivityForResult(SpeechRecognitionHelper.createIntent(this), 21350);
    }

    @Subscribe
    public void onModifySubscribedShopList(SubscribedShopListChangedEvent event) {
        subscribedShopList = event.getSubscribedShopList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 21350:
                // The helper gets the result code as well, so canceled recognitions reach it too,
                // together with the stored callback.
                SpeechRecognitionHelper.handleResult(resultCode, this, data, mapCallback);
                break;
            default:
                break;
        }
    }

}
