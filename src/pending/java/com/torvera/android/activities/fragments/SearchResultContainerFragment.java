/*
 * Hosts search results for one keyword as a two-tab ViewPager sorted by date or by popularity,
 * with a search bar, a tab strip and, when online, a footer ad. newInstance packs the keyword,
 * excluded keyword, detail conditions, requested tab and a search-type flag into arguments.
 * onCreate reads the account and requested tab, and onActivityCreated calls setupTabs to build the
 * child fragments and the adapter. setupTabs runs again whenever a UserStatusEvent arrives. Each
 * tab change updates currentTabPosition, posts a SearchTabChangedEvent, and logs the search order
 * and the screen.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.analytics.EventTracker;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.events.ClipPositionEvent;
import com.torvera.android.activities.events.SearchTabChangedEvent;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.ViewPagerProvider;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.puree.logs.ScreenLogger;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.EventBus2;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.PaymentInfoProvider;
import com.torvera.android.activities.views.PagerSlidingTabStrip;
import com.torvera.android.activities.views.RecipeAdView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBar;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.ToolbarTitle;
import com.torvera.android.commons.utils.BundleUtils;
import com.torvera.android.commons.utils.KeyboardHelper;
import com.torvera.android.commons.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import roboguice.inject.InjectView;

public class SearchResultContainerFragment extends RoboFragmentBase implements ViewPagerProvider {
    public static String KEYWORD_ARG = "keyword";
    public static String KEEP_TAB_POSITION_ARG = "keep_tab_position";
    @Inject
    private ApiClient apiClient;

    @InjectView(R.id.view_pager)
    private ViewPager viewPager;
    @InjectView(R.id.tab_strip)
    private PagerSlidingTabStrip tabStrip;
    @InjectView(R.id.ad_area)
    private LinearLayout adArea;
    @Inject
    Bookmark2Logger bookmark2Logger;
    /**
     * Recreated by every setupTabs run and read by the pager adapter through package access.
     */
    SearchResultDateFragment dateFragment;
    SearchResultPopularFragment popularFragment;
    NonPsPopularityTabFragment nonPsPopularityFragment;
    @Inject
    EventBus2 bus;
    /**
     * Set in onCreate; the adapter, the tab choice and the order naming all read its premium flag.
     */
    TorveraAccount account;
    private ToolbarTitle searchBar;
    private RecipeAdView footerAd;

    /**
     * Shorthand with no excluded keyword, no detail conditions and no requested tab.
     */
    public static SearchResultContainerFragment newInstance(String keyword, boolean isSearchFragment) {
        return newInstance(keyword, "", new DetailSearchCondition[0], isSearchFragment);
    }

    public static SearchResultContainerFragment newInstance(String keyword, String excludeKeyword, DetailSearchCondition[] detailSearchConditions, boolean isSearchFragment) {
        return newInstance(keyword, excludeKeyword, detailSearchConditions, -1, isSearchFragment);
    }

    /**
     * A tabPosition of -1 lets setupTabs choose the tab; a non-negative value becomes
     * initialTabPosition.
     */
    public static SearchResultContainerFragment newInstance(String keyword, String excludeKeyword, DetailSearchCondition[] detailSearchConditions, int tabPosition, boolean isSearchFragment) {
        SearchResultContainerFragment searchResultContainerFragment = new SearchResultContainerFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD_ARG, keyword);
        args.putString("exclude_keyword", excludeKeyword);
        args.putParcelableArray("detail_search_conditions", detailSearchConditions);
        args.putInt(KEEP_TAB_POSITION_ARG, tabPosition);
        args.putBoolean("search_type", isSearchFragment);
        searchResultContainerFragment.setArguments(args);
        return searchResultContainerFragment;
    }

    /**
     * Returns an empty string only when there are no arguments; a bundle without the keyword key
     * still yields null.
     */
    final String getKeyword() {
        final Bundle arguments = getArguments();
        return arguments == null ? "" : arguments.getString(KEYWORD_ARG);
    }

    @Inject
    private MainThreadExecutor mainThreadExecutor;
    @Inject
    private SearchBarCallback searchBarCallback;
    @Inject
    private VoiceInputInterface voiceInputInterface;

    /**
     * Both fields use -1 for unset. initialTabPosition comes from the arguments, while
     * currentTabPosition follows the visible tab and takes priority when setupTabs runs again.
     */
    private int initialTabPosition = -1;
    int currentTabPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = TorveraAccount.getInstance(getActivity());
        initialTabPosition = getArguments().getInt(KEEP_TAB_POSITION_ARG, -1);

        // Logs the search once at creation with the default order: -1 resolves to popularity for
        // premium accounts and to date otherwise.
        bookmark2Logger.logSearch(getKeyword(), getOrderName(-1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_container, null);
        // Registered here and unregistered in onDestroyView, so user status events are received
        // only while the view exists.
        EventBus.getInstance().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EventTracker.trackEvent("view_search");
        // Runs after the activity exists, because setupTabs needs the activity and the injected
        // views.
        setupTabs();

        final FragmentActivity activity = getActivity();
        KeyboardHelper.hideKeyboard(activity, getView());

        // The ad is created only when online and footerAd stays null otherwise, which is why
        // resume, pause and destroy check it first.
        if (NetworkUtils.isOnline(activity)) {
            this.footerAd = new RecipeAdView(activity, "psm_footer-ad_search-result_footer_no-data_empty", apiClient);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adArea.addView(this.footerAd, params);
            this.footerAd.load();
        }
        // Paired with the ClipPositionEvent(false) posted in onDestroyView.
        EventBus.getInstance().post(new ClipPositionEvent(true));
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the keyword curry is tracked as search/curry.
        String pageName = "search/" + getKeyword();
        AnalyticsTracker.getInstance((Context) getActivity()).trackScreen(pageName);
        if (this.footerAd != null) {
            this.footerAd.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.footerAd != null) {
            this.footerAd.pause();
        }
    }

    /**
     * Can run more than once, from onActivityCreated and from user status changes. Each run
     * rebuilds the search bar, all three tab fragments and a new adapter, and currentTabPosition
     * carries the selection over.
     */
    final void setupTabs() {
        if (getActivity() == null) {
            return;
        }

        final Bundle bundle = getArguments();
        final String keyword = getKeyword();
        final boolean isSearchFragment = bundle.getBoolean("search_type", false);

        final String excludeKeyword = bundle.getString("exclude_keyword");
        DetailSearchCondition[] detailSearchConditions =
                BundleUtils.getParcelableArray(bundle, "detail_search_conditions", DetailSearchCondition.class);
        // A missing conditions array becomes an empty array, so the search bar and tab fragments
        // never receive null.
        if (detailSearchConditions == null) {
            detailSearchConditions = new DetailSearchCondition[0];
        }

        // The search bar is attached to viewPager here, before the new adapter is set below.
        setupSearchBar(keyword, excludeKeyword, detailSearchConditions);

        // タブを追加（ 日付順 ）
        dateFragment = SearchResultDateFragment.newInstance(keyword, excludeKeyword, detailSearchConditions, isSearchFragment);
        // タブを追加（ 人気順 ）
        popularFragment = SearchResultPopularFragment.newInstance(keyword, excludeKeyword, detailSearchConditions);
        // タブを追加（ 人気順・プレミアム会員以外向け ）
        nonPsPopularityFragment = NonPsPopularityTabFragment.newInstance(
                "http://" + ApiHost.getHost() + "/premium_service/app_banners/popularity_search?keyword=" + StringUtils.urlEncode(keyword),
                getString(R.string.premium_feature_search_popularity_sort, PaymentInfoProvider.getPrice()),
                "psm_popurality-search_search-result_tab_no-data_empty");
        // The non-premium fragment built above gets a banner URL containing the URL-encoded
        // keyword and a message containing the premium price. Child fragments use the child
        // manager because they are nested in this fragment.
        FragmentManager fm = getChildFragmentManager();
        final SearchFragmentStatePagerAdapter pagerAdapter = new SearchFragmentStatePagerAdapter(this, fm);
        viewPager.setAdapter(pagerAdapter);
        // Precedence: the last shown tab, then the tab requested in arguments, then popularity for
        // premium accounts or date otherwise. For example, a non-premium user opened with -1 lands
        // on DATE (0); after switching to 1 and a status change, the rerun restores 1.
        if (currentTabPosition >= 0) {
            viewPager.setCurrentItem(currentTabPosition, false);
        } else if (initialTabPosition >= 0) {
            viewPager.setCurrentItem(initialTabPosition, false);
        } else {
            if (account.isPremium()) {
                viewPager.setCurrentItem(SearchResultOrder.POPULARITY.ordinal(), false);
            } else {
                viewPager.setCurrentItem(SearchResultOrder.DATE.ordinal(), false);
            }
        }
        // Recorded right away, so a later rerun restores this tab even if the user never changes
        // tabs.
        currentTabPosition = viewPager.getCurrentItem();

        if (NetworkUtils.isOnline(getActivity())) {
            adArea.setVisibility(View.VISIBLE);
        } else {
            adArea.setVisibility(View.GONE);
        }

        // A weight of 1 on each tab makes the tabs share the strip's spare width evenly.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        tabStrip.setDefaultTabLayoutParams(params);
        tabStrip.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_tab_text_size));
        tabStrip.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tabStrip.setIndicatorColorResource(R.color.orange);

        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTabPosition = position;
                // A non-premium user who opens the popularity tab sees the non-premium page, and
                // that visit is tracked under its own tab event.
                if (position == SearchResultOrder.POPULARITY.ordinal() && !account.isPremium()) {
                    AnalyticsTracker.getInstance((Context) getActivity()).trackTabEvent("psm_popurality-search_search-result_tab_no-data_empty");
                }
                // Other listeners get the new position with this fragment as the source, and then
                // the search and the screen are logged with the new order.
                bus.post(new SearchTabChangedEvent(position, SearchResultContainerFragment.this));
                bookmark2Logger.logSearch(getKeyword(), getOrderName(position));
                trackScreen();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Bound last, so the listener and styling are in place when the strip reads the pager.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateView and the ClipPositionEvent(true) posted in
        // onActivityCreated.
        EventBus.getInstance().unregister(this);
        EventBus.getInstance().post(new ClipPositionEvent(false));

        if (this.footerAd != null) {
            this.footerAd.destroy();
        }
    }

    private void setupSearchBar(String keyword, String excludeKeyword, DetailSearchCondition[] detailSearchConditions) {
        searchBar = SearchBar.create((AppCompatActivity) getActivity(),
                keyword, excludeKeyword, detailSearchConditions, searchBarCallback, voiceInputInterface, apiClient);
        ((SearchBar)searchBar).attachViewPager(viewPager);
        ActionBarHelper.setSearchBar(((AppCompatActivity) getActivity()), searchBar);
    }

    @Subscribe
    public void onUserStatusModified(UserStatusEvent event) {
        // setupTabs touches views, so it runs through the main-thread executor. A premium change
        // alters which popularity page the adapter returns and the default tab.
        mainThreadExecutor.execute(this, () -> {
            setupTabs();
        });
    }

    @Override
    protected void trackScreen() {
        Bundle args = getArguments();
        JsonObject props = new JsonObject();
        props.addProperty("keyword", getKeyword());
        props.addProperty("exception_keyword", args.getString("exclude_keyword"));

        if (args.getBoolean("search_type", false)) {
            props.addProperty("search_type", "android_app_form");
        }

        if (isPopularityOrder()) {
            props.addProperty("popularity_order", true);
        }

        ScreenLogger.log("SearchResultContainer", props);
    }

    /**
     * True only for premium accounts on a tab other than DATE; a currentTabPosition of -1 also
     * counts as a non-date tab.
     */
    private boolean isPopularityOrder() {
        return TorveraAccount.getInstance(getActivity()).isPremium()
                && (currentTabPosition != SearchResultOrder.DATE.ordinal());
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Returns the order name for the given tab position.
     *
     * @param position viewpager's position, or -1 for the default order
     * @return order name
     */
    final String getOrderName(int position) {
        // For example, 1 gives popularity for any account, -1 depends on premium status, and any
        // other value gives date.
        if (position == -1) {
            return account.isPremium() ? "popularity" : "date";
        }
        return position == SearchResultOrder.POPULARITY.ordinal() ? "popularity" : "date";
    }

}
