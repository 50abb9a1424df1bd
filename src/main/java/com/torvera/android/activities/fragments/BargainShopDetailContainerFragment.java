/*
 * Hosts a three-tab pager with today's, tomorrow's and the day after tomorrow's bargains for one
 * shop. The shop arrives either as a parcelable Shop or as an id, and only an id, a missing shop
 * or a shop without detail triggers an API fetch before the tabs are built. setupTabs builds the
 * child fragments, titles, empty date subtitles, pager adapter and tab strip, and it logs tab
 * openings. Events from the bus later fill the subtitles with real dates. Registration with the
 * bus and the fetch subscription both start in onActivityCreated and are both ended in
 * onDestroyView.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvera.android.reactive.operators.SubscriptionObserver;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.BargainPeriod;
import com.torvera.android.activities.api.BargainShopApiClient;
import com.torvera.android.activities.events.ShopDateEvent;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.puree.logs.Bargain3DayTabOpenLog;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.DateFormatter;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.PagerSlidingTabStrip;
import com.torvera.android.activities.views.TabTitleProvider;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.pantry.entities.ShopEntity;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import roboguice.inject.InjectView;

public class BargainShopDetailContainerFragment extends RoboFragmentBase {

    private static final String TAG = BargainShopDetailContainerFragment.class.getSimpleName();

    /**
     * Formats a date as month number, day number and an abbreviated weekday in parentheses, and is
     * used for the tab subtitles.
     */
    private static final DateFormatter DATE_FORMAT = DateFormats.ofPattern("M月d日(E)");
    /**
     * 86,400,000 milliseconds, added once or twice to shift the event date to the second and third
     * tabs.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    @InjectView(R.id.progress_container_layout) private ViewGroup progressContainerLayout;
    @InjectView(R.id.error_view) private ErrorView errorView;
    @InjectView(R.id.view_pager) ViewPager viewPager;
    @InjectView(R.id.tab_strip) PagerSlidingTabStrip tabStrip;

    @Inject private ApiClient apiClient;
    @Inject private BargainShopApiClient bargainShopApiClient;

    private Shop shop;
    private LogSender openFrom;
    ActionBarTitle toolbarTitle;
    private long shopId;
    List<String> tabTitles;
    List<String> tabDateTexts;
    /**
     * Kept as one final list that the pager adapter reads; setupTabs and onDestroy clear it rather
     * than replacing it.
     */
    final List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Makes sure the first-tab log is sent only once per fragment instance, even if setupTabs runs
     * again.
     */
    private boolean tabsInitialized = false;
    private boolean openRecommendedRecipe = false;

    /**
     * Collects subscriptions through the SubscriptionObserver operator, so unsubscribeAll in
     * onDestroyView can cancel a shop fetch that is still running.
     */
    SubscriptionHolder subscriptions = new SubscriptionHolder();

    // Takes the number between the first '/' and the first '?' (or the end) after removing "/bargains".
    public static long parseShopId(String shopPagePath) {
        // Null or empty input gives -1.
        if (TextUtils.isEmpty(shopPagePath)) {
            return -1L;
        }
        // For example, "/bargains/123?x=1" becomes "/123?x=1"; the slash is at 0 and the '?' at 4,
        // so substring(1, 4) yields "123".
        String path = shopPagePath.replace("/bargains", "");
        // When there is no slash, indexOf returns -1 and the id text starts at index 0.
        int shopIdIndexStart = path.indexOf('/');

        int questionIndex = path.indexOf('?');
        int shopIdIndexEnd = questionIndex < 0 ? path.length() : questionIndex;
        String shopIdText = path.substring(shopIdIndexStart + 1, shopIdIndexEnd);
        try {
            // The text is parsed as an int and widened to long; non-digit text or a value outside
            // int range falls into the catch and gives -1.
            return Integer.parseInt(shopIdText);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * 店舗IDから作るコンストラクタ
     *
     * @param shopId 	店舗ID
     */
    public static BargainShopDetailContainerFragment newInstance(long shopId) {
        // Uses no log sender and does not open the recommended recipe.
        return newInstance(shopId, null, false);
    }

    /**
     * 店舗IDから作るコンストラクタ
     *
     * @param shopId 	店舗ID
     */
    public static BargainShopDetailContainerFragment newInstance(long shopId, LogSender openFrom, boolean openRecommendedRecipe) {

        BargainShopDetailContainerFragment fragment = new BargainShopDetailContainerFragment();

        Bundle args = new Bundle();
        args.putLong("shop_id", shopId);
        args.putParcelable("open_from", openFrom);
        args.putBoolean("open_recommended_recipe", openRecommendedRecipe);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shopモデルから作るコンストラクタ。
     *
     * @param shop 	店舗情報
     */
    public static BargainShopDetailContainerFragment newInstance(Shop shop) {
        return newInstance(shop, null);
    }

    /**
     * No shop_id is stored on this path, so shopId stays 0 until shouldFetchShop copies it from
     * the shop, and openRecommendedRecipe reads as false.
     */
    public static BargainShopDetailContainerFragment newInstance(Shop shop, LogSender openFrom) {
        BargainShopDetailContainerFragment fragment = new BargainShopDetailContainerFragment();

        Bundle args = new Bundle();
        args.putParcelable("shop", shop);
        args.putParcelable("open_from", openFrom);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, shopId stays 0 and shop stays null, so a fetch for id 0 follows.
        if (args != null) {
            shopId = args.getLong("shop_id");
            shop = args.getParcelable("shop");
            openFrom = args.getParcelable("open_from");
            openRecommendedRecipe = args.getBoolean("open_recommended_recipe");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_detail_container, container, false);
    }

    private void showToolbarTitle() {
        // Skips the update when the fragment is detached or being removed, because the title needs
        // the host activity and a fetch result can arrive late.
        if (getActivity() == null || isRemoving()) {
            return;
        }
        if (shop != null) {
            toolbarTitle = ActionBarTitle.create(shop.getChainNameAndName());
            ActionBarHelper.setTitle((AppCompatActivity) getActivity(), toolbarTitle);
        }
    }

    /**
     * Returns false only for a shop that already has detail. A null shop fetches by the shopId
     * taken from the arguments, and a shop without detail first overwrites shopId with its own id.
     */
    private boolean shouldFetchShop(Shop shop) {
        if (shop != null) {
            if (shop.getDetail() == null) {
                // shopは用意されているがdetailが用意されていない場合、shopIdからshopEntityをfetchする。
                shopId = shop.getId();
            } else {
                // shopとdetailがあるのでfetchの必要はない。
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EventBus.getInstance().register(this);

        // Analyticsトラッキング開始
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainShop");

        if (shouldFetchShop(shop)) {
            // The icon size dimension resource is converted to pixels and passed as both the width
            // and the height.
            int shopIconSize = DensityScaler.getPixelSize(getActivity(), R.dimen.bargain_shop_image_announce_size);

            bargainShopApiClient.getShop(apiClient, shopId, shopIconSize, shopIconSize)
                    .lift(new SubscriptionObserver(this.subscriptions))
                    .subscribe(entity -> onShopLoaded((ShopEntity) entity), error -> onLoadError((Throwable) error));
        } else {
            setupTabs();
        }

    }

    private void onShopLoaded(ShopEntity entity) {
        // A null entity leaves the progress view showing and builds no tabs.
        if (entity != null) {
            shop = Shop.entityToModel(entity);
            setupTabs();
        }
    }

    private void onLoadError(Throwable throwable) {
        // Hides the progress view so the API error shown by the error view takes its place.
        progressContainerLayout.setVisibility(View.GONE);
        errorView.showApiError((ApiClientError) throwable, TAG);
    }

    private void setupTabs() {
        progressContainerLayout.setVisibility(View.GONE);
        errorView.hide();
        showToolbarTitle();

        // Clearing keeps the list at exactly three fragments when setupTabs runs more than once.
        tabFragments.clear();
        tabFragments.add(BargainShopDetailFragment.newInstance(shop, BargainPeriod.TODAY, openRecommendedRecipe, openFrom));
        tabFragments.add(BargainShopDetailFragment.newInstance(shop, BargainPeriod.TOMORROW, openRecommendedRecipe, openFrom));
        tabFragments.add(BargainShopDetailFragment.newInstance(shop, BargainPeriod.DAY_AFTER_TOMORROW, openRecommendedRecipe, openFrom));

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.bargain_today));
        tabTitles.add(getString(R.string.bargain_tomorrow));
        tabTitles.add(getString(R.string.bargain_day_after_tomorrow));

        tabDateTexts = new ArrayList<>();
        // Subtitles start empty and get their dates from onBargainShopDetailModifyTitleEvent.
        tabDateTexts.add("");
        tabDateTexts.add("");
        tabDateTexts.add("");

        final FragmentManager fragmentManager = getChildFragmentManager();
        // The anonymous adapter reads the fields on every call, so later edits to tabDateTexts
        // show up when the strip repopulates.
        viewPager.setAdapter(new BargainShopFragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @Override
            public String getSubtitle(int position) {
                return tabDateTexts.get(position);
            }
        });

        // A width of 0 with weight 1 shares the strip's width equally among the three tabs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1f;
        tabStrip.setDefaultTabLayoutParams(params);
        tabStrip.setViewPager(viewPager);
        tabStrip.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // nothing to do
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // nothing to do
            }

            @Override
            public void onPageSelected(int position) {
                trackTabOpen(position);
            }
        });

        // The listener only reacts to changes of selection, so the starting tab is logged here
        // once.
        if (!tabsInitialized) {
            trackTabOpen(0);
            tabsInitialized = true;
        }
    }

    private void trackTabOpen(int position) {
        // A position outside 0 to 2 leaves period null, and the log is still sent with null.
        BargainPeriod period = null;
        switch (position) {
            case 0:
                period = BargainPeriod.TODAY;
                break;
            case 1:
                period = BargainPeriod.TOMORROW;
                break;
            case 2:
                period = BargainPeriod.DAY_AFTER_TOMORROW;
                break;
        }
        // shop is set here, because setupTabs runs only after shouldFetchShop found a shop or
        // onShopLoaded assigned one.
        Bargain3DayTabOpenLog.send(shop.getId(), period);
    }

    @Override
    public void onDestroyView() {
        // Cancels the fetch and leaves the bus before the view is torn down, so neither the
        // callbacks nor the events touch views that are gone.
        subscriptions.unsubscribeAll();
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabFragments.clear();
    }

    @Subscribe
    public void onBargainShopDetailModifyTitleEvent(ShopDateEvent event) {
        // Tab dates are the event time plus 0, 1 and 2 days: for a time t they are t, t +
        // 86,400,000 and t + 172,800,000.
        updateTabDate(0, event.getDate().getTime());
        updateTabDate(1, event.getDate().getTime() + ONE_DAY_MILLIS);
        updateTabDate(2, event.getDate().getTime() + ONE_DAY_MILLIS * 2L);

        // Redraws the tabs so the new subtitles become visible.
        tabStrip.populateTabs();
    }

    private void updateTabDate(int index, long time) {
        // Skips the update when no subtitle entries exist yet, for example when an event arrives
        // before setupTabs.
        if (!CollectionUtils.isEmpty(tabDateTexts)) {
            tabDateTexts.set(index, DATE_FORMAT.format(new Date(time)));
        }
    }

    /**
     * Joins FragmentStatePagerAdapter with TabTitleProvider so the tab strip can ask for
     * getSubtitle; the concrete methods come from the anonymous subclass in setupTabs.
     */
    abstract static class BargainShopFragmentStatePagerAdapter extends FragmentStatePagerAdapter implements TabTitleProvider {

        protected BargainShopFragmentStatePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

    }
}
