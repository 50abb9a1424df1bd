/*
 * Hosts a two-tab pager of recommended recipes for one theme, whose id and name arrive as fragment
 * arguments built by newInstance and are read in onCreate. onCreateView inflates the binding and
 * enables the options menu, then onViewCreated runs setupView, which wires the pager adapter, tab
 * labels, reselect-to-scroll-top and per-page view logging. The theme id picks the action bar
 * title in onCreateOptionsMenu, and the action bar elevation is removed while resumed and restored
 * on pause. Lifecycle page-view logging is switched off; page views are sent as each pager page is
 * selected, and extra log parameters describe the current tab.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.consts.FoodItemConsts;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentRecommendRecipeContainerBinding;
import com.torvera.android.activities.puree.logs.HakariLog;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.ui.components.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract;
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop;
import com.torvera.android.activities.views.adapter.RecommendRecipeContainerStatePagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonObject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * 候補料理を表示する画面
 */

@AndroidEntryPoint
public class RecommendRecipeContainerFragment extends Hilt_RecommendRecipeContainerFragment {

    /**
     * Assigned in onCreateView; setupView, sendPvTab and getPvLogExtraParams all read it, so they
     * depend on the view having been created.
     */
    private FragmentRecommendRecipeContainerBinding binding;

    /**
     * Read from the "theme_name" argument; it forms part of the page-view log key and the "theme"
     * log property, and is passed to the pager adapter.
     */
    private String themeName;

    /**
     * Read from the "theme_id" argument; it chooses the action bar title and is passed to the
     * pager adapter.
     */
    private int themeId;

    /**
     * Stays null until setupView succeeds, and getPvLogExtraParams treats null as "view not set up
     * yet".
     */
    private RecommendRecipeContainerStatePagerAdapter pagerAdapter;

    private MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Static bridge that the TabLayoutMediator lambda in setupView calls to label each tab.
     */
    public static void setTabTitleAt(RecommendRecipeContainerFragment fragment, TabLayout.Tab tab, int position) {
        fragment.configureTabTitle(tab, position);
    }

    /**
     * Static bridge that the pager's page-change callback calls so each selected page is logged.
     */
    public static void sendPvTabOnPageSelected(RecommendRecipeContainerFragment fragment) {
        fragment.sendPvTab();
    }

    @NonNull
    private String getTabTitle(int position) {
        // Position 0 is the ingredient-and-menu tab and 1 the recommend tab; any other position
        // throws, so the pager can hold no more than these two pages without crashing when tabs
        // are labelled or logged.
        switch (position) {
            case 0:
                return getString(R.string.food_recommend_recipe_tab_ingredient_and_menu);
            case 1:
                return getString(R.string.food_recommend_recipe_tab_recommend);
            default:
                throw new IllegalArgumentException("Unexpected position: " + position);
        }
    }

    @Nullable
    private String getThemeTitle(){
        // Themes without a case here, including any the id lookup maps to another constant, yield
        // null, which onCreateOptionsMenu treats as empty and clears the title.
        switch (FoodItemConsts.Theme.forThemeId(themeId)){
            case OMOTENASHI:
                return requireContext().getString(R.string.home_theme_omotenashi);
            case SWEETS:
                return requireContext().getString(R.string.home_theme_sweets);
            case BREAD:
                return requireContext().getString(R.string.home_theme_bread);
            case VEGETABLE:
                return requireContext().getString(R.string.home_theme_vegetable);
            case SALAD:
                return requireContext().getString(R.string.home_theme_salad);
            case BENTO:
                return requireContext().getString(R.string.home_theme_bento);
            case MEAT:
                return requireContext().getString(R.string.home_theme_meat);
            case FISH:
                return requireContext().getString(R.string.home_theme_fish);
            case RICE:
                return requireContext().getString(R.string.home_theme_rice);
            case SOUP:
                return requireContext().getString(R.string.home_theme_soup);
            case DAILY_FOODS:
                return requireContext().getString(R.string.home_theme_daily_foods);
            case NOODLE:
                return requireContext().getString(R.string.home_theme_noodle);
            default:
                return null;
        }
    }

    private void configureTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(getTabTitle(position));
    }

    /**
     * Stores the arguments under the same keys onCreate reads; creating the fragment any other way
     * leaves requireArguments to throw.
     */
    public static RecommendRecipeContainerFragment newInstance(int themeId, String themeName) {
        RecommendRecipeContainerFragment fragment = new RecommendRecipeContainerFragment();
        Bundle args = new Bundle();
        args.putInt("theme_id", themeId);
        args.putString("theme_name", themeName);

        fragment.setArguments(args);
        return fragment;
    }

    private void sendPvTab() {
        String tabTitle = getTabTitle(binding.viewPager.getCurrentItem());
        // The key joins themeName and the current tab title, e.g. a theme named "x" on page 1
        // gives "...recommend_show.x." followed by the recommend tab's text; a null themeName
        // becomes the text "null".
        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recommend_show." + themeName + "." + tabTitle);
    }

    private void setupView(){
        // Without an activity nothing is wired and pagerAdapter stays null, so getPvLogExtraParams
        // keeps returning null.
        if (getActivity() == null) {
            return;
        }
        pagerAdapter = new RecommendRecipeContainerStatePagerAdapter(this, themeId, themeName);
        binding.viewPager.setAdapter(pagerAdapter);

        // Attached only after setAdapter, since TabLayoutMediator needs the pager to have an
        // adapter when it attaches.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> setTabTitleAt(this, tab, position)).attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab scrolls every child that supports scrolling to top,
                // but only if it is resumed, which limits the scroll to the page being shown.
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof ScrollableToTop && fragment.isResumed()) {
                        ((ScrollableToTop) fragment).scrollUp();
                    }
                }
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                sendPvTabOnPageSelected(RecommendRecipeContainerFragment.this);
            }
        });

        // Plays the fade-in on the tab strip each time the view is created.
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.recommend_food_tab_fade_in);
        binding.tabLayout.startAnimation(fadeIn);
    }
    
    @Nullable
    @Override
    public JsonObject getPvLogExtraParams() {
        // Before setupView there is no adapter and possibly no current page, so no extra
        // parameters are sent.
        if (pagerAdapter == null) {
            return null;
        }
        String tabTitle = getTabTitle(binding.viewPager.getCurrentItem());
        Timber.d("getPvLogExtraParams:%s:%s", themeName, tabTitle);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("theme", themeName);
        jsonObject.addProperty("filter", tabTitle);

        return jsonObject;
    }

    @Override
    public boolean shouldExcludePvLogForLifecycle() {
        // Returning true keeps lifecycle events from logging page views; the pager callback logs
        // each tab instead.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "theme_id" reads as 0 and a missing "theme_name" as null.
        themeId = requireArguments().getInt("theme_id");
        themeName = requireArguments().getString("theme_name");
        Timber.d("themeId:%s", themeId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the recipe search item; the title is the theme title formatted into
        // home_theme_title, or cleared when there is none.
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
        if (getSupportActionBar() != null) {
            String theme = getThemeTitle();
            if(TextUtils.isEmpty(theme)){
                getSupportActionBar().setTitle(null);
            }else {
                getSupportActionBar().setTitle(requireContext().getString(R.string.home_theme_title, theme));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu is called to set the title and hide the search item.
        setHasOptionsMenu(true);
        // Inflated with no parent and not attached, since the fragment manager attaches the
        // returned root itself.
        binding = FragmentRecommendRecipeContainerBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes removeActionbarElevation from onResume, so other screens in the same activity get
        // their elevation back.
        if (requireActivity() instanceof MainActionbarContract) {
            ((MainActionbarContract) requireActivity()).resetActionbarElevation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requireActivity() instanceof MainActionbarContract) {
            ((MainActionbarContract) requireActivity()).removeActionbarElevation();
        }
    }
}
