/*
 * Hosts a map fragment of recommended bargain shops and swaps fragments in a single container for
 * navigation. The caller packs the shops into the intent as a Parcelable array. onCreate unpacks
 * them into shopList and hands that list to the first fragment. Later fragments, web pages
 * included, go through navigateTo or addFragment into showFragment with a back-stack entry, so
 * Back returns toward the map while the action-bar home button closes the whole screen.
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
import com.torvera.android.activities.fragments.BargainRecommendedShopListMapFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainRecommendedShop;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.viper.webview.WebViewFragment;
import com.torvera.android.commons.utils.BundleUtils;

import java.util.Arrays;
import java.util.List;

public class BargainRecommendedShopListActivity extends RoboAppCompatActivity implements FragmentTransitionController {

    /**
     * Null when the intent carries no shop array; the first fragment is then created with null.
     */
    private List<BargainRecommendedShop> shopList;

    public static Intent createIntentWithShops(Context context, List<BargainRecommendedShop> shops) {
        Intent intent = createIntent(context);
        // Converted to an array so it can travel as a Parcelable array extra; shops must be
        // non-null, or toArray throws NullPointerException.
        intent.putExtra("bargain_recommended_shop_list", shops.toArray(new BargainRecommendedShop[0]));
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, BargainRecommendedShopListActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_subscribed_shop);
        setUpActionBar();

        BargainRecommendedShop[] shops = BundleUtils.getParcelableArray(getIntent().getExtras(), "bargain_recommended_shop_list", BargainRecommendedShop.class);
        if (shops != null) {
            // Arrays.asList gives a fixed-size list backed by the array, so adding or removing
            // shops from it would throw.
            shopList = Arrays.asList(shops);
        }

        // On recreation the fragment manager restores the existing fragments, so only a fresh
        // start adds the map; doing it again would replace the restored fragment with a new one.
        if (savedInstanceState == null) {
            // The first fragment gets no back-stack entry, so Back from the map leaves the
            // activity instead of showing an empty container.
            showFragment(BargainRecommendedShopListMapFragment.newInstance(shopList), BargainRecommendedShopListMapFragment.TAG, false);
        }
    }

    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.bargain_actionbar_title, "おすすめの店")));
    }

    @Override
    public void navigateTo(Fragment fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(Fragment fragment, String s) {
        showFragment(fragment, s, true);
    }

    /**
     * replace drops whatever is in container_layout; when addToBackStack is true, Back brings the
     * replaced fragment back.
     */
    public void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 4097 = TRANSIT_FRAGMENT_OPEN
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.container_layout, fragment, tag);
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
        // A null fragment is ignored, and the removal is not recorded on the back stack.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home closes the activity at any back-stack depth, and the method still returns
                // false after handling it.
                finish();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
