/*
 * Fragment for the bargain tab that shows the user's subscribed shops, or a registration screen
 * when the loaded list is empty. onCreate reads the host activity's launch extras once, and only
 * when there is no saved state. onActivityCreated then either lets the helper handle loading or
 * calls reloadContent, which adds the list header and footer and subscribes to the shop fetch; the
 * result goes through onShopListLoaded into the adapter and then into the lower, footer and text
 * ads. Most work is gated on currentTabPosition equalling the bargain tab position, which
 * tab-change events on the bus keep current. Other bus events reload the content after login
 * changes, registration and unsubscription, and the ad loaders in bargainAds follow the resume,
 * pause and destroy-view callbacks.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;
import com.torvera.android.activities.activities.BargainRecommendedShopListActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.BargainShufmoAdsApiClient;
import com.torvera.android.activities.api.PushSettingApi;
import com.torvera.android.activities.api.ShufmoAdsCallback;
import com.torvera.android.activities.api.SubscribedShopApiClient;
import com.torvera.android.activities.api.UpdateCallback;
import com.torvera.android.activities.api.response.BannerResponse;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.events.BargainEvents;
import com.torvera.android.activities.events.BargainRegistrationFinishedEvent;
import com.torvera.android.activities.events.ChangeBargainSubscriptionStatusEvent;
import com.torvera.android.activities.events.ChangedTabPositionEvent;
import com.torvera.android.activities.events.HomeButtonPressedEvent;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.events.SubscribedShopListEventSource;
import com.torvera.android.activities.events.UnregisterShopEvent;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.BargainBannerHelper;
import com.torvera.android.activities.fragments.helpers.BargainInfoFragmentHelper;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainShufmoAds;
import com.torvera.android.activities.models.BargainTopRow;
import com.torvera.android.activities.models.DeviceBanner;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.presenter.BargainFoodstuffHeaderPresenter;
import com.torvera.android.activities.presenter.BargainInfoRegistrationFormPresenter;
import com.torvera.android.activities.presenter.BargainInfoRegistrationShopListPresenter;
import com.torvera.android.activities.presenter.PresenterCallback;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.puree.logs.BargainRegistrationLogs;
import com.torvera.android.activities.push.local.scheduler.BargainNotificationScheduler;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.EventBus2;
import com.torvera.android.activities.tools.LoggingDelegator;
import com.torvera.android.activities.tools.PendingAction;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.NetworkUtils2;
import com.torvera.android.activities.utils.PushTokenUtils;
import com.torvera.android.activities.utils.TabUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.utils.ViewUtils;
import com.torvera.android.activities.views.BargainSubscribedShopListAdapter;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.ads.AdPlacement;
import com.torvera.android.activities.views.ads.BargainAdFactory;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.commons.pantry.entities.BargainShufmoAdsEntity;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.pantryman.listeners.RequestListener;
import com.torvera.android.activities.puree.Puree;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Acts as the LoggingDelegator the adapter receives (runWhenVisible) and as the retry target of
 * the error view (onRetry).
 */
public class BargainInfoFragment extends RoboFragmentBase implements LoggingDelegator, ErrorRetryListener {
    /**
     * Used both as the log tag and as the fragment tag for the dialogs shown from here.
     */
    static final String TAG = BargainInfoFragment.class.getSimpleName();

    private TorveraAccount account;
    private User user;
    /**
     * Restored from saved state, otherwise taken from the account in onActivityCreated, and
     * rewritten on every login or logout event.
     */
    private boolean isLoginUser = false;

    /**
     * Stays -1 until a tab-change event or the first-open path in onResume sets it; compared with
     * TabUtils.getTabPosition(R.string.top_tab_bargain) to decide whether page views, ads, the
     * push-setting update and pending actions may run.
     */
    private int currentTabPosition = -1;
    /**
     * True when the app was launched straight into the bargain tab; it makes isBargainTabActive
     * true before any tab event arrives, and onResume clears it once it has set the tab position.
     */
    private boolean isFirstOpenBargainTab = false;
    /**
     * Set when launched from a bargain push or a local push; onResume consumes it so the push page
     * view is sent once.
     */
    private boolean shouldSendPvFromPush = false;

    //header
    private ViewGroup headerContainer;
    /**
     * Banner slot inside the list header; it starts hidden and is handed to the banner helper on
     * each resume.
     */
    private View bargainBannerView;

    //footer
    private View footerView;

    //banner
    private BannerResponse bannerResponse;

    //request
    private ApiRequest request;

    //adapter
    BargainSubscribedShopListAdapter subscribedShopListAdapter;
    /**
     * Last loaded shop list; null before the first load and after clearSubscribedShops, which is
     * why the code that reads it checks for null.
     */
    SubscribedShopList subscribedShopList;
    /**
     * Cached text ads; null means they have not been fetched, so showSubscribedShops fetches them
     * again.
     */
    List<BargainShufmoAds> shufmoAds;

    /**
     * Modal progress shown while an unsubscribe request is in flight and dismissed in both of its
     * callbacks.
     */
    LoadingDialog progressHelper = new LoadingDialog();

    @Inject private ApiClient apiClient;
    @Inject EventBus2 bus;
    @Inject private TorveraPreferenceManager torveraPreferenceManager;
    @Inject private FragmentTransitionController fragmentTransitionController;
    @Inject private BargainNotificationScheduler bargainNotificationScheduler;
    @Inject private BargainPvSender bargainPvSender;

    @Inject private BargainBannerHelper bargainBannerHelper;
    @Inject private BargainAdFactory bargainAdFactory;
    @Inject private BargainFoodstuffHeaderPresenter bargainFoodstuffHeaderPresenter;

    @Inject private BargainInfoRegistrationFormPresenter bargainInfoRegistrationFormPresenter;
    @Inject private BargainInfoRegistrationShopListPresenter bargainInfoRegistrationShopListPresenter;

    @Inject private BargainInfoFragmentHelper bargainInfoFragmentHelper;

    @InjectView(R.id.error_view) private ErrorView errorView;
    @InjectView(R.id.progress_container_layout) ViewGroup progressContainerLayout;
    @InjectView(R.id.bargain_info_contents) private ViewGroup bargainInfoContents;
    @InjectView(R.id.list_view) private ListView listView;
    @InjectView(R.id.registration_form_container) private FrameLayout registrationFormContainer;
    /**
     * Shop id from the "bargain_shop" launch extra, or -1 when absent; passed to the adapter with
     * each list it is filled with.
     */
    private int shopId = -1;

    /**
     * Loaders for the lower and footer ads; each one added here is resumed, paused and destroyed
     * with the fragment.
     */
    private List<AdLoader> bargainAds = new ArrayList<>();
    /**
     * Actions deferred by runWhenVisible while another tab is showing; run and cleared when the
     * bargain tab becomes active.
     */
    private List<PendingAction> pendingActions = new ArrayList<>();

    /**
     * The three subscriptions start empty so unsubscribe can be called before anything has been
     * fetched.
     */
    private Subscription shopSubscription = Subscriptions.empty();
    private Subscription lowerAdSubscription = Subscriptions.empty();
    private Subscription footerAdSubscription = Subscriptions.empty();

    /**
     * Measures how long the bargain tab stays visible, from tab entry until pause, tab exit or a
     * use event.
     */
    private TabElapsedTimeCounter elapsedTimeCounter = new TabElapsedTimeCounter();

    public BargainInfoFragment() {
    }

    public static BargainInfoFragment newInstance() {
        return new BargainInfoFragment();
    }

    /**
     * Starts screen tracking; onShopListLoaded ends it and onLoadError marks it failed.
     * Registering on the bus here pairs with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.trackScreenStart("top_bargain");

        bus.register(this);

        // Launch extras are read only on a fresh creation, so a recreated fragment does not open
        // the shop detail or the recommended list a second time.
        if (savedInstanceState != null) {
            isLoginUser = savedInstanceState.getBoolean("isLoginUser");
            isFirstOpenBargainTab = savedInstanceState.getBoolean("isFirstOpenBargainTab");
            shouldSendPvFromPush = savedInstanceState.getBoolean("shouldSendPvFromPushLog");
            currentTabPosition = savedInstanceState.getInt("currentViewPagerPosition");
        } else {
            // readShopIntent runs first, so shopId is set before any list is shown and may open
            // the recommended-shop activity immediately.
            readShopIntent();
            readBargainTopIntent();
            readLocalPushIntent();
            handleAppIndexingIntent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_info, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The banner helper is given the fragment before anything else uses it.
        bargainBannerHelper.init(this);

        account = TorveraAccount.getInstance(getActivity());
        // After recreation the restored isLoginUser is kept rather than re-read from the account.
        if (savedInstanceState == null) {
            isLoginUser = account.isLoggedIn();
        }
        user = account.getUser();

        errorView.setup(this);

        // The helper receives the merge dialog and the flag-merge as callbacks; when tryLoad
        // returns false, content is loaded directly here.
        if (!bargainInfoFragmentHelper.tryLoad(
                currentTabPosition,
                () -> showMergeShopDialog(),
                () -> mergeShopsWithFlag())) {
            reloadContent();
        }
    }

    /**
     * Marks a first open of the bargain tab when the "bargain_top" extra is true or
     * push_launch_type is "bargain". For example, bargain_top false with type "bargain" gives
     * true; the non-short-circuit | gives the same result as || here.
     */
    private void readBargainTopIntent() {
        Intent intent = getActivity().getIntent();

        if (intent != null) {
            isFirstOpenBargainTab = intent.getBooleanExtra("bargain_top", false);
            String type = intent.getStringExtra("push_launch_type");
            isFirstOpenBargainTab = "bargain".equals(type) | isFirstOpenBargainTab;
        }
    }

    /**
     * The local-push flag goes to the scheduler whatever its value. A push page view is due when
     * push_launch_type is "bargain" or, failing that, when the launch came from a local push.
     */
    private void readLocalPushIntent() {
        Intent intent = getActivity().getIntent();

        if (intent != null) {
            String type = intent.getStringExtra("push_launch_type");
            boolean isFirstOpenFromLocalPush = intent.getBooleanExtra("bargain_top_from_local_push", false);
            bargainNotificationScheduler.setLocalPushEnabled(isFirstOpenFromLocalPush);

            shouldSendPvFromPush = "bargain".equals(type);
            if (!shouldSendPvFromPush) {
                shouldSendPvFromPush = isFirstOpenFromLocalPush;
            }
        }
    }

    /**
     * Opens the shop detail screen only when the app-indexing flag is set and a shop_id other than
     * the default -1 is present.
     */
    private void handleAppIndexingIntent() {
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getBooleanExtra("launch_shop_from_app_indexing", false)) {
            int shopId = intent.getIntExtra("shop_id", -1);
            if (shopId != -1) {
                BargainShopDetailContainerFragment fragment = BargainShopDetailContainerFragment.newInstance(shopId);
                fragmentTransitionController.navigateTo(fragment);
            }
        }
    }

    /**
     * A non-empty "bargain_shop" extra is parsed as an int; a non-numeric value makes
     * Integer.parseInt throw NumberFormatException out of onCreate.
     */
    private void readShopIntent() {
        Intent getwayIntent = getActivity().getIntent();
        if (getwayIntent == null) return;

        String shopIdQuery = getwayIntent.getStringExtra("bargain_shop");
        if (!TextUtils.isEmpty(shopIdQuery)) {
            shopId = Integer.parseInt(shopIdQuery);
        }

        // The "recommend" subcategory marks the banner helper as recommended and opens the
        // recommended shop list on top of this screen.
        if ("recommend".equals(getwayIntent.getStringExtra("subcategory"))) {
            bargainBannerHelper.setRecommended(true);
            startActivity(BargainRecommendedShopListActivity.createIntent(getActivity()));
        }
    }

    /**
     * Shows the shop list, empties the registration container and cancels the notification
     * scheduler, which showSubscribedShops' path reaches whenever a non-empty list loads.
     */
    private void showShopList() {
        bargainInfoContents.setVisibility(View.VISIBLE);
        registrationFormContainer.removeAllViews();
        listView.setVisibility(View.VISIBLE);

        bargainNotificationScheduler.cancel();
    }

    /**
     * Attaches the registration form presenter to the shared container with the current list
     * (possibly empty or null) and hides the progress.
     */
    final void showRegistrationForm() {
        bargainInfoRegistrationFormPresenter.attachView(registrationFormContainer);
        bargainInfoRegistrationFormPresenter.setSubscribedShops(subscribedShopList);
        bargainInfoRegistrationFormPresenter.present(null);
        progressContainerLayout.setVisibility(View.GONE);
    }

    /**
     * Returns while the fragment is detached because the presenter needs the activity; the
     * callback lets the presenter hide the progress or fall back to the form.
     */
    private void showRegistrationShopList() {
        if (!isAttached()) {
            return;
        }

        bargainInfoRegistrationShopListPresenter.setActivity(getActivity());
        bargainInfoRegistrationShopListPresenter.attachView(registrationFormContainer);
        bargainInfoRegistrationShopListPresenter.present(new PresenterCallback() {
            @Override
            public void hideProgress() {
                progressContainerLayout.setVisibility(View.GONE);
            }

            @Override
            public void showForm() {
                showRegistrationForm();
            }
        });
    }

    /**
     * Reached when the loaded list is empty: the helper's registered-shops state picks the
     * shop-list registration or the blank form, and the normal contents are hidden either way.
     */
    private void showSubscribedContent() {
        if (bargainInfoFragmentHelper.hasRegisteredShops()) {
            showRegistrationShopList();
        } else {
            showRegistrationForm();
        }

        bargainInfoContents.setVisibility(View.GONE);
    }

    /**
     * On the first open no tab-change event has arrived yet, so the tab position is set here and
     * the elapsed-time counter is started.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isFirstOpenBargainTab) {
            currentTabPosition = TabUtils.getTabPosition(R.string.top_tab_bargain);
            elapsedTimeCounter.start();
            isFirstOpenBargainTab = false;
        }

        // Page view, push-setting update and banner load each run on every resume; the first two
        // are skipped unless the bargain tab is active.
        sendTopPv();
        refreshSubscribedShops();
        bargainBannerHelper.bind(bargainBannerView);
        bargainBannerHelper.load();

        bargainFoodstuffHeaderPresenter.sendImpressionLog();

        if (shouldSendPvFromPush) {
            bargainPvSender.sendPushPv();
            shouldSendPvFromPush = false;
        }

        // Matches the pause calls in onPause.
        for (AdLoader adLoader : bargainAds) {
            adLoader.resume();
        }

        if (subscribedShopListAdapter != null) {
            subscribedShopListAdapter.resumeAds();
        }
    }

    /**
     * Sends the top page view only while the bargain tab is active or on its first open.
     */
    private void sendTopPv() {
        if (isBargainTabActive()) {
            bargainPvSender.sendPv();
        }
    }

    /**
     * Starts a push-setting update only when the stored preference asks for it and no earlier
     * request is still running; success shows the info dialog, failure is only logged.
     */
    private void refreshSubscribedShops() {
        if (!isBargainTabActive()) return;

        if (torveraPreferenceManager.getBargainPushEnableAction() &&
                (request == null || !request.isRunning())) {
            User currentUser = account.getUser();
            request = PushSettingApi.updatePushSetting(apiClient, PushTokenUtils.getPushToken(currentUser), "android_bargain", true, new UpdateCallback() {
                @Override
                public void onUpdated() {
                    showPushSettingDialog();
                }

                @Override
                public void onFailed(ApiError error) {
                    Logger.warn(TAG, ":update fail " + error.getMessage());
                }
            });
        }
    }

    /**
     * Returns before clearing the preference when the activity is gone or the fragment is not
     * resumed, so a later refresh retries the update and the dialog.
     */
    final void showPushSettingDialog() {
        Activity activity = getActivity();
        if(activity == null || activity.isFinishing() || !isResumed()) return;

        torveraPreferenceManager.setBargainPushEnableAction(false);
        ConfirmDialog dialog = new ConfirmDialogBuilder<>(getActivity(), new ConfirmDialog())
                .setTitle(R.string.bargain_dialog_push_setting_info_title)
                .setMessage(R.string.bargain_dialog_push_setting_info_message)
                .setPositiveButton(R.string.ok)
                .setListener(bundle -> {
                })
                .build()
                ;
        dialog.show(getFragmentManager(), TAG);
    }

    /**
     * Keys must match the reads in onCreate; note the push flag is saved under
     * "shouldSendPvFromPushLog".
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isLoginUser", isLoginUser);
        outState.putBoolean("isFirstOpenBargainTab", isFirstOpenBargainTab);
        outState.putBoolean("shouldSendPvFromPushLog", shouldSendPvFromPush);
        outState.putInt("currentViewPagerPosition", currentTabPosition);
    }

    /**
     * Does nothing without an activity or a view, so bus events arriving after the view is
     * destroyed are ignored. Header and footer are added at most once before the fetch.
     */
    final void reloadContent() {
        if (!hasActivity()) return;
        if (getView() == null) return;

        ensureHeaderView();
        ensureFooterView();

        fetchBargainShops();
    }

    /**
     * Hides the error and list and shows the progress; the previous subscription is cancelled so
     * only the newest fetch delivers a result.
     */
    private void fetchBargainShops() {
        errorView.hide();
        progressContainerLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

        shopSubscription.unsubscribe();
        shopSubscription = bargainPvSender.fetchSubscribedShops()
                .subscribe((list) -> {
                    onShopListLoaded(list);
                }, (error) -> {
                    onLoadError(error);
                });
    }

    /**
     * An empty list leads to the registration screens; a non-empty one is shown, cached through
     * the helper and put into the adapter. Screen tracking ends in both cases.
     */
    private void onShopListLoaded(SubscribedShopList shopList) {

        subscribedShopList = shopList;
        errorView.hide();
        if (subscribedShopList.isEmpty()) {
            showSubscribedContent();
        } else {
            progressContainerLayout.setVisibility(View.GONE);
            showShopList();

            bargainInfoFragmentHelper.cacheShops(subscribedShopList.getSubscribedShopList());

            showSubscribedShops(subscribedShopList);
        }

        ScreenTracker.trackScreenEnd("top_bargain");
    }

    /**
     * ApiClientError shows the server error; any other throwable shows the generic network
     * message.
     */
    final void onLoadError(Throwable error) {
        progressContainerLayout.setVisibility(View.GONE);

        ScreenTracker.trackScreenFailed("top_bargain");

        if (error instanceof ApiClientError) {
            errorView.showApiError((ApiClientError) error, TAG);
        } else {
            errorView.showMessage(R.string.network_error, TAG);
        }
    }

    /**
     * The header-count check keeps a second header from being added; clearSubscribedShops removes
     * it so the next reload builds a fresh one. The header is added as non-selectable.
     */
    private void ensureHeaderView() {
        if (listView.getHeaderViewsCount() > 0) {
            return;
        }
        headerContainer = new LinearLayout(getActivity());

        View view = View.inflate(getActivity(), R.layout.listitem_bargain_info_top_header, null);
        headerContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        bargainBannerView = view.findViewById(R.id.bargain_banner);
        bargainBannerView.setVisibility(View.GONE);

        listView.addHeaderView(headerContainer, null, false);

        bargainFoodstuffHeaderPresenter.attachView(headerContainer);
        bargainFoodstuffHeaderPresenter.present(null);
    }

    /**
     * Only ever enables ads, and only while the bargain tab is current; it never disables them.
     */
    private void updateAdapterForTab() {
        if (subscribedShopListAdapter != null && currentTabPosition == TabUtils.getTabPosition(R.string.top_tab_bargain)) {
            subscribedShopListAdapter.setAdsEnabled(true);
        }
    }

    /**
     * Skips when there is no footer, another tab is showing, the adapter holds one row or fewer,
     * or the container already has content (an ad was added before), so each footer gets at most
     * one lower ad.
     */
    private void loadLowerAd(BargainSubscribedShopListAdapter adapter) {
        if (footerView == null) return;
        if (currentTabPosition != TabUtils.getTabPosition(R.string.top_tab_bargain)) return;
        if (adapter == null || adapter.getCount() <= 1) return;

        ViewGroup containerView = (ViewGroup) footerView.findViewById(R.id.bargain_lower_ad_container);
        if (containerView.getChildCount() > 0) return;

        lowerAdSubscription.unsubscribe();
        lowerAdSubscription = bargainAdFactory
                .fetchAd(AdPlacement.TOP_LOWER, -1L)
                .subscribe((adCreativeSet) -> {
                    addLowerAd(containerView, adCreativeSet);
                }, (error) -> {
                    ignoreLowerAdError(error);
                });
    }

    /**
     * Adds a divider and then the ad layout, and tracks the loader so it follows the lifecycle
     * callbacks.
     */
    private void addLowerAd(ViewGroup containerView, AdCreativeSet adCreativeSet) {
        AdLoader loader = bargainAdFactory.createAdLoader(adCreativeSet);
        BaseAdLayout layout = loader.getAdLayout();
        bargainAdFactory.setupAdLayout(layout);
        View divider = View.inflate(getActivity(), R.layout.divider, null);
        containerView.addView(divider);
        containerView.addView(layout);
        containerView.setVisibility(View.VISIBLE);

        loader.load();
        bargainAds.add(loader);
    }

    /**
     * Lower-ad failures leave the container empty, so a later call to loadLowerAd tries again.
     */
    static void ignoreLowerAdError(Throwable throwable) {
    }

    /**
     * Same guards as loadLowerAd except the row count; called from ensureFooterView before the
     * footer is attached and again on entering the tab.
     */
    private void loadFooterAd() {
        if (footerView == null) return;
        if (currentTabPosition != TabUtils.getTabPosition(R.string.top_tab_bargain)) return;

        ViewGroup adPsLinkLayout = (ViewGroup) footerView.findViewById(R.id.bargain_ad_container);
        if (adPsLinkLayout.getChildCount() > 0) return;

        footerAdSubscription.unsubscribe();
        footerAdSubscription = bargainAdFactory
                .fetchAd(AdPlacement.TOP_FOOTER, -1L)
                .subscribe((adCreativeSet) -> {
                    addFooterAd(adPsLinkLayout, adCreativeSet);
                }, (error) -> {
                    ignoreFooterAdError(error);
                });
    }

    /**
     * Unlike the lower ad, no divider is added above the footer ad.
     */
    private void addFooterAd(ViewGroup adPsLinkLayout, AdCreativeSet adCreativeSet) {
        AdLoader loader = bargainAdFactory.createAdLoader(adCreativeSet);
        BaseAdLayout layout = loader.getAdLayout();
        bargainAdFactory.setupAdLayout(layout);
        adPsLinkLayout.addView(layout);
        adPsLinkLayout.setVisibility(View.VISIBLE);
        loader.load();
        bargainAds.add(loader);
    }

    /**
     * Footer-ad failures are dropped; the empty container lets the next loadFooterAd retry.
     */
    private static void ignoreFooterAdError(Throwable throwable) {
    }

    /**
     * The footer holds the edit-shops button, the footer ad, the lower ad and the text ad; it is
     * built once per reload after clearSubscribedShops removes it.
     */
    private void ensureFooterView() {
        if (listView.getFooterViewsCount() > 0) return;

        footerView = View.inflate(getActivity(), R.layout.listitem_bargain_info_top_footer, null);
        footerView.findViewById(R.id.bargain_shop_edit_layout).setOnClickListener(v -> {
            onEditShopClick(v);
        });

        loadFooterAd();

        listView.addFooterView(footerView, null, false);
    }

    /**
     * The USE_BARGAIN event also reaches onUseBargain here, which logs how long the user took
     * before using the tab.
     */
    private void onEditShopClick(View view) {
        bus.post(BargainEvents.USE_BARGAIN);
        startActivity(BargainEditSubscribedShopActivity.newIntent(getActivity()));
    }

    /**
     * The adapter is created once and reused; each call clears and refills it, sets it on the list
     * only the first time, then loads the lower ad now that the row count is known.
     */
    private void showSubscribedShops(SubscribedShopList shopList) {
        if (getActivity() == null) return;
        if (subscribedShopListAdapter == null) {
            subscribedShopListAdapter = new BargainSubscribedShopListAdapter(getActivity(), fragmentTransitionController, this);
        }

        subscribedShopListAdapter.clear();
        subscribedShopListAdapter.addShops(shopList, shopId);

        if (listView.getAdapter() == null) {
            listView.setAdapter(subscribedShopListAdapter);
        }

        updateAdapterForTab();

        subscribedShopListAdapter.notifyDataSetChanged();

        loadLowerAd(subscribedShopListAdapter);

        // Text ads are fetched once and cached; when offline or on error the cache stays null so
        // the next list update fetches again.
        if (shufmoAds == null) {
            if (!NetworkUtils2.isOffline(getActivity())) {
                BargainShufmoAdsApiClient.fetch(apiClient, 13, new ShufmoAdsCallback() {
                    @Override
                    public void onSuccess(List<BargainShufmoAdsEntity> responseShufmoAds) {
                        shufmoAds = BargainShufmoAds.entityToModel(responseShufmoAds);
                        showShufmoAd(shufmoAds);
                    }

                    @Override
                    public void onError(ApiClientError apiError) {
                    }
                });
            }
        } else {
            showShufmoAd(shufmoAds);
        }
    }

    /**
     * Shows only the first ad in the list, and only when the footer slot is empty, so repeated
     * calls add nothing. footerView must already exist, which reloadContent ensures before the
     * fetch.
     */
    private void showShufmoAd(List<BargainShufmoAds> adsList) {
        if (getActivity() == null) return;

        ViewGroup vgShufmoAdLayout = (ViewGroup) footerView.findViewById(R.id.bargain_footer_shufmo_ad_layout);
        if (vgShufmoAdLayout.getChildCount() <= 0) {
            if (adsList != null && !adsList.isEmpty()) {
                BargainShufmoAds bargainShufmoAds = adsList.get(0);
                View vAdsItem = View.inflate(getActivity(), R.layout.listitem_bargain_shufmo_ad, null);

                TextView txtAdsTitle = (TextView) vAdsItem.findViewById(R.id.shufmo_ad_title_text);
                txtAdsTitle.setText(bargainShufmoAds.getText());

                vAdsItem.setOnClickListener(v -> {
                    onShufmoAdClick(bargainShufmoAds, v);
                });

                vgShufmoAdLayout.addView(vAdsItem);
            }
        }
    }

    private void onShufmoAdClick(BargainShufmoAds bargainShufmoAds, View view) {
        UrlOpener.open(getActivity(), bargainShufmoAds.getUrl());
    }

    /**
     * Logging here stops the counter, so a later tab exit does not log the same visit again.
     */
    @Override
    public void onPause() {
        for (AdLoader adLoader : bargainAds) {
            adLoader.pause();
        }

        if (subscribedShopListAdapter != null) {
            subscribedShopListAdapter.pauseAds();
        }

        elapsedTimeCounter.logElapsedTime();

        super.onPause();
    }

    /**
     * Loaders are destroyed and the list cleared so a recreated view does not resume destroyed
     * loaders.
     */
    @Override
    public void onDestroyView() {
        for (AdLoader adLoader : bargainAds) {
            adLoader.destroy();
        }
        bargainAds.clear();

        if (subscribedShopListAdapter != null) {
            subscribedShopListAdapter.destroyAds();
        }


        super.onDestroyView();
    }

    /**
     * Cancelling the subscriptions keeps late fetch results from reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        bus.unregister(this);

        bargainBannerHelper.setReleased(true);

        shopSubscription.unsubscribe();
        lowerAdSubscription.unsubscribe();
        footerAdSubscription.unsubscribe();

        super.onDestroy();
    }

    /**
     * Merges with the default request: success clears the cached state before reloading, failure
     * only reloads; a synchronous exception is treated like a failure.
     */
    private void mergeShops() {
        try {
            progressContainerLayout.setVisibility(View.VISIBLE);
            apiClient.mergeShops(new RequestListener() {
                @Override
                public void onSuccess(ApiError apiError) {
                    ToastUtils.show(getActivity(), R.string.bargain_merge_shop_success);
                    clearSubscribedShops();
                    reloadContent();
                }

                @Override
                public void onFailure(ApiError apiError) {
                    ToastUtils.show(getActivity(), R.string.bargain_merge_shop_failed);
                    reloadContent();
                }
            });
        } catch (Exception e) {
            Logger.error(TAG, "", e);
            ToastUtils.show(getActivity(), R.string.bargain_merge_shop_failed);
            reloadContent();
        }
    }

    /**
     * Sends the "merge" and subscription-exclusion queries as "1"; unlike mergeShops it shows no
     * toast on success or on a reported failure, only when the call throws.
     */
    final void mergeShopsWithFlag() {
        List<Pair<String, String>> queries = new ArrayList<>();
        queries.add(new Pair<>("merge", "1"));
        queries.add(new Pair<>("without_bargain_shop_subsciprion", "1"));

        try {
            progressContainerLayout.setVisibility(View.VISIBLE);
            apiClient.mergeShopsWithParams(queries, new RequestListener() {
                @Override
                public void onSuccess(ApiError apiError) {
                    clearSubscribedShops();
                    reloadContent();
                }

                @Override
                public void onFailure(ApiError apiError) {
                    reloadContent();
                }
            });
        } catch (Exception e) {
            Logger.error(TAG, "", e);
            ToastUtils.show(getActivity(), R.string.bargain_merge_shop_failed);
            reloadContent();
        }
    }

    /**
     * Hides the list behind the progress while the dialog is open. Yes runs mergeShops, no runs
     * mergeShopsWithFlag, and dismissal itself also calls reloadContent whichever button was
     * pressed.
     */
    final void showMergeShopDialog() {
        if (getActivity() == null) return;

        listView.setVisibility(View.GONE);
        progressContainerLayout.setVisibility(View.VISIBLE);

        ConfirmDialog dialog = new ConfirmDialogBuilder<>(getActivity(), new ConfirmDialog())
                .setTitle(R.string.bargain_merge_shop_dialog_title)
                .setMessage(R.string.bargain_merge_shop_dialog_message)
                .setPositiveButton(R.string.bargain_merge_shop_take_over)
                .setNegativeButton(R.string.no)
                .setListener(bundle -> {
                    boolean isTakeOver = bundle.getBoolean("bundle_key_yes");
                    if (isTakeOver) {
                        mergeShops();
                    } else {
                        mergeShopsWithFlag();
                    }
                })
                .setDismissListener(() -> {
                    reloadContent();
                })
                .build()
                ;
        dialog.show(getFragmentManager(), TAG);
    }

    /**
     * Resets the page-view sender and all cached lists, and removes the header and footer so the
     * next ensureHeaderView/ensureFooterView rebuild them because their count checks then see
     * zero.
     */
    final void clearSubscribedShops() {
        bargainPvSender.reset();

        subscribedShopList = null;
        bannerResponse = null;
        shufmoAds = null;
        if (listView != null) {
            listView.removeHeaderView(headerContainer);
            listView.removeFooterView(footerView);
        }

        bargainFoodstuffHeaderPresenter.clear();
    }

    /**
     * Both users non-null is an update of the same logged-in state, so only the reference changes.
     * Exactly one null means login or logout: cached data is cleared and content reloaded. Both
     * null changes nothing.
     */
    @Subscribe
    public void updateUserEvent(UserStatusEvent event) {
        User newUser = event.getUser();
        if (this.user != null && newUser != null) {
            this.user = newUser;
        } else if (this.user != null || newUser != null) {
            // Captured before clearSubscribedShops sets the list to null.
            boolean hadRegisteredShops = subscribedShopList != null && !subscribedShopList.isEmpty();
            clearSubscribedShops();

            isLoginUser = newUser != null;

            User oldUser = this.user;
            this.user = newUser;

            if (hasActivity() && isResumed()) {
                errorView.hide();
            }

            if (subscribedShopListAdapter != null) {
                subscribedShopListAdapter.clear();
            }

            bargainInfoFragmentHelper.onUserChanged(oldUser, newUser, hadRegisteredShops);

            //-- reload content
            reloadContent();
        }
    }

    /**
     * Sends the registration log only when a list has loaded and is empty.
     */
    private void logEmptyShopState() {
        if (subscribedShopList != null && subscribedShopList.isEmpty()) {
            Puree.send(BargainRegistrationLogs.create());
        }
    }

    /**
     * Only events for this fragment's parent are handled, and a repeat of the current position is
     * ignored. Entering the bargain tab starts timing, sends page views, shows the banner, loads
     * ads and runs deferred actions; leaving logs the elapsed time and hides the banner.
     */
    @Subscribe
    public void onChangedTabPositionEvent(ChangedTabPositionEvent event) {
        if (event.getFragment() == getParentFragment()) {
            int nextPosition = event.getPosition();
            if (currentTabPosition == nextPosition) return;

            currentTabPosition = nextPosition;

            if (currentTabPosition == TabUtils.getTabPosition(R.string.top_tab_bargain)) {
                elapsedTimeCounter.start();
                torveraPreferenceManager.clearBargainModifiedUnread();

                bargainPvSender.sendTabPv();

                bargainBannerHelper.setVisible(true);
                bargainBannerHelper.show();

                refreshSubscribedShops();
                logEmptyShopState();

                updateAdapterForTab();
                loadFooterAd();
                loadLowerAd(subscribedShopListAdapter);

                bargainFoodstuffHeaderPresenter.sendImpressionLog();

                // The next push is scheduled only when the loaded list holds at least one shop.
                if (hasSubscribedShops()) {
                    bargainNotificationScheduler.scheduleNextPush();
                }

                // Loading through the helper runs only when resumed and attached; its return value
                // is ignored here.
                if (isResumed() && isAttached()) {
                    bargainInfoFragmentHelper.tryLoad(currentTabPosition,
                            () -> showMergeShopDialog(),
                            () -> mergeShopsWithFlag());
                }

                resumePendingActions();
            } else {
                elapsedTimeCounter.logElapsedTime();

                bargainBannerHelper.setVisible(false);
            }
        }
    }

    /**
     * Clears the removed flag on the current banner when the home button is pressed; nothing
     * happens without a banner response or banner.
     */
    @Subscribe
    public void onHomeEvent(HomeButtonPressedEvent event) {
        if (bannerResponse == null) return;
        DeviceBanner banner = bannerResponse.banner;
        if (banner == null) return;
        banner.setRemoved(false);
    }

    /**
     * Switches back to the list, reloads the shops, then runs the push-setting update.
     */
    @Subscribe
    public void onBargainRegistrationFinishedEvent(BargainRegistrationFinishedEvent event) {
        showShopList();
        reloadContent();
        refreshSubscribedShops();
    }

    /**
     * The row position is captured when the event arrives and used only if the positive button is
     * pressed.
     */
    @Subscribe
    public void showUnregisterShopConfirmDialog(UnregisterShopEvent event) {
        final int position = event.getPosition();
        ConfirmDialog dialog = new ConfirmDialogBuilder<>(getActivity(), new ConfirmDialog())
                .setTitle(getString(R.string.bargain_unregister_shop_title))
                .setMessage(getString(R.string.bargain_unregister_shop_message))
                .setPositiveButton(getString(R.string.bargain_shop_unregister))
                .setNegativeButton(R.string.dialog_btn_close)
                .setListener(bundle -> {
                    boolean isPositiveClick = bundle.getBoolean("bundle_key_yes");
                    if (isPositiveClick) {
                        unregisterShop(position);
                    }
                })
                .build()
                ;
        dialog.show(getActivity().getSupportFragmentManager(), ConfirmDialog.TAG);
    }

    /**
     * The row and shop are looked up before the request, so the callback removes the same item
     * even if the list changes meanwhile.
     */
    private void unregisterShop(final int position) {
        progressHelper.show(getActivity());

        final BargainTopRow item = subscribedShopListAdapter.getItem(position);
        final SubscribedShop subscribedShop = item.getSubscribedShop();
        User currentUser = account.getUser();
        SubscribedShopApiClient.unsubscribe(apiClient, currentUser, subscribedShop.getId(), new SubscribedShopApiClient.SubscriptionCallback() {
            @Override
            public void onSuccess(SubscribedShopEntity unsubscribed) {
                // A copy without the removed shop is posted; onModifySubscribedShopList in this
                // fragment receives it too and calls reloadContent.
                SubscribedShopList newSubscribedShopList = new SubscribedShopList(new ArrayList<>(subscribedShopList.getSubscribedShopList()));
                newSubscribedShopList.remove(subscribedShop);

                subscribedShopListAdapter.remove(item);

                SubscribedShopListChangedEvent event = new SubscribedShopListChangedEvent(newSubscribedShopList, SubscribedShopListEventSource.TOP);
                event.setShop(subscribedShop.getShop());

                bus.post(event);

                subscribedShopListAdapter.notifyDataSetChanged();

                progressHelper.dismiss();
            }

            @Override
            public void onFailure(ApiClientError error) {
                Logger.error(TAG, "", error);
                ToastUtils.show(getActivity(), R.string.bargain_failed_unregister_shop);
                progressHelper.dismiss();
            }
        });
    }

    /**
     * The first-open flag counts as active so page views and push setting run on launch before any
     * tab event.
     */
    private boolean isBargainTabActive() {
        return currentTabPosition == TabUtils.getTabPosition(R.string.top_tab_bargain) ||
                isFirstOpenBargainTab;
    }

    /**
     * Null before a load or after a reset, so this is false in both cases.
     */
    private boolean hasSubscribedShops() {
        return subscribedShopList != null && !subscribedShopList.getSubscribedShopList().isEmpty();
    }


    private boolean hasActivity() {
        return getActivity() != null;
    }

    @Subscribe
    public void onModifySubscribedShopList(SubscribedShopListChangedEvent event) {
        reloadContent();
    }

    /**
     * Subscription updates are scheduled only for a non-empty list; null or empty is ignored.
     */
    @Subscribe
    public void onChangeBargainSubscriptionStatusEvent(ChangeBargainSubscriptionStatusEvent event) {
        SubscribedShopList subscribedShopList = event.getSubscribedShopList();
        if (subscribedShopList == null || subscribedShopList.isEmpty()) return;

        bargainNotificationScheduler.scheduleSubscriptionUpdate();
    }

    /**
     * Retries only the shop fetch; the header and footer are already in place.
     */
    @Override
    public void onRetry() {
        fetchBargainShops();
    }

    /**
     * Runs the action now on the bargain tab, otherwise keeps it until resumePendingActions.
     */
    @Override
    public void runWhenVisible(PendingAction action) {
        if (isBargainTabActive()) {
            action.run();
        } else {
            pendingActions.add(action);
        }
    }

    /**
     * Actions run in the order they were queued, and the list is cleared afterwards so each runs
     * once.
     */
    public void resumePendingActions() {
        for (PendingAction pendingAction : pendingActions) {
            pendingAction.run();
        }
        pendingActions.clear();
    }

    /**
     * Every BargainEvents post, including USE_BARGAIN from the edit button, ends the current
     * timing as a use event.
     */
    @Subscribe
    public void onUseBargain(BargainEvents event) {
        elapsedTimeCounter.logUseEvent();
    }

    /**
     * startTimeMillis is -1 when not timing; each start is followed by at most one log, either a
     * use event or an elapsed-time bucket, and both reset it to -1.
     */
    static class TabElapsedTimeCounter {

        long startTimeMillis = -1L;

        public void start() {
            startTimeMillis = System.currentTimeMillis();
        }

        /**
         * A use event ends the timing without logging a duration bucket.
         */
        public void logUseEvent() {
            if (startTimeMillis == -1L) return;

            startTimeMillis = -1L;

            BargainLeadLogs.send("hakari_ignore.bargain_android_top.elapsed_time.use_bargain");
        }

        /**
         * Buckets the time since start: under 1000 ms, 1000–2999 ms, 3000–4999 ms, and 5000 ms or
         * more. For example, 2500 ms falls in the 1_sec bucket and 5000 ms in 5_sec_over.
         */
        public void logElapsedTime() {
            if (startTimeMillis == -1L) return;

            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            startTimeMillis = -1L;

            if (elapsedTimeMillis < DateUtils.SECOND_IN_MILLIS) {
                BargainLeadLogs.send("hakari_ignore.bargain_android_top.elapsed_time.less_than_1sec");
            } else if (elapsedTimeMillis >= DateUtils.SECOND_IN_MILLIS &&
                    elapsedTimeMillis < DateUtils.SECOND_IN_MILLIS * 3) {
                BargainLeadLogs.send("hakari_ignore.bargain_android_top.elapsed_time.1_sec");
            } else if (elapsedTimeMillis >= DateUtils.SECOND_IN_MILLIS * 3 &&
                    elapsedTimeMillis < DateUtils.SECOND_IN_MILLIS * 5) {
                BargainLeadLogs.send("hakari_ignore.bargain_android_top.elapsed_time.3_sec");
            } else {
                BargainLeadLogs.send("hakari_ignore.bargain_android_top.elapsed_time.5_sec_over");
            }
        }
    }

}
