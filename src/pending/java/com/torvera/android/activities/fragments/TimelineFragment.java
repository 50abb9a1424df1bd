/*
 * Shows the home timeline as a list of cards fetched from the API, keeps it across configuration
 * changes, and refreshes it when it goes stale or when bus events arrive. onCreate reads the
 * account user and starts load timing. onActivityCreated registers on the EventBus, restores saved
 * cards, and drops them if the account user differs; it then either fetches through loadTimeline
 * or redraws through showCards. The result callback in loadTimeline stamps lastCacheDate and hands
 * the cards to showCards, while failures go to showError. onResume reloads everything once the
 * data is older than a minute; otherwise it refreshes only ad creatives, through reloadAds and
 * updateAdCreatives, and ad cards are paused, resumed and destroyed alongside the fragment.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.TimelineApiClient;
import com.torvera.android.activities.events.BookmarkTagModifiedEvent;
import com.torvera.android.activities.events.ChangeBargainSubscriptionStatusEvent;
import com.torvera.android.activities.events.ReloadTimelineEvent;
import com.torvera.android.activities.events.TimelinePageViewEvent;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.history.SearchHistory2;
import com.torvera.android.activities.history.VisitedHistoryStore;
import com.torvera.android.activities.loaders.AdReloadListener;
import com.torvera.android.activities.loaders.AdReloadLoader;
import com.torvera.android.activities.models.CardCreative;
import com.torvera.android.activities.models.CardItem;
import com.torvera.android.activities.models.CardItemAd;
import com.torvera.android.activities.models.CardItemClosableInformation;
import com.torvera.android.activities.models.CardItemTieUp;
import com.torvera.android.activities.models.CardType;
import com.torvera.android.activities.models.SearchHistory;
import com.torvera.android.activities.models.TimelineResult;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.models.VisitedHistory;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.utils.CardUtils;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.UserPreferences;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.adapter.TimelineAdapter;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.adsdk.models.Creative;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.StringUtils;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import roboguice.inject.InjectView;

import rx.h.g;
import rx.q;
import rx.r;

/**
 * Keeps the last loaded cards and responseId in fields so they can be saved in onSaveInstanceState
 * and redrawn without another request.
 */
public class TimelineFragment extends RoboFragmentBase implements ErrorRetryListener {
    public static final String TAG = TimelineFragment.class.getSimpleName();
    /**
     * One minute, that is 60000 ms; isCacheExpired compares the age of lastCacheDate against it.
     */
    private static final long CACHE_EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(1);
    @Inject
    private ApiClient apiClient;

    @InjectView(R.id.progress_container_layout)
    protected View progressContainerLayout;
    @InjectView(R.id.list_view)
    protected ListView listView;
    @InjectView(R.id.container_layout)
    protected ViewGroup containerLayout;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @Inject
    private FragmentTransitionController fragmentTransitionController;
    private AdReloadLoader adReloadLoader;
    /**
     * The user the current cards were loaded for; it is compared with the account user in
     * onActivityCreated and with UserStatusEvent users to decide on a reload.
     */
    private User user;
    /**
     * Null means nothing is loaded; clearTimeline sets it back to null, and onActivityCreated
     * fetches whenever it is null.
     */
    private List<CardItem> cardItems;
    private String responseId;
    /**
     * Built lazily in showCards and reused by later calls; clearTimeline nulls it so the next
     * showCards builds a fresh adapter with the new responseId.
     */
    TimelineAdapter adapter;
    @Inject
    private MainThreadExecutor mainThreadExecutor;
    private TorveraAccount account;
    /**
     * Lets showCards send the card page-view event only on the first display by this instance;
     * later sends come from TimelinePageViewEvent.
     */
    private boolean isFirstLoad = true;
    /**
     * Time in ms of the last successful fetch, or -1 when nothing has been fetched since
     * construction or since the last clearTimeline; -1 turns off both expiry and ad reloads in
     * onResume.
     */
    long lastCacheDate = -1;

    /**
     * Replaced by the result of each fetch call in loadTimeline; the same e_ call is made on it in
     * onDestroyView and before each new fetch.
     */
    r subscription = g.a();

    public static TimelineFragment newInstance() {
        return new TimelineFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroyView, so bus events only reach the fragment
        // while its view exists.
        EventBus.getInstance().register(this);

        errorView.setup(this);

        // Restoring first means a recreated screen keeps its cards, responseId and cache time
        // without a new request.
        if (savedInstanceState != null) {
            responseId = savedInstanceState.getString("response_id");
            cardItems = savedInstanceState.getParcelableArrayList("card_items");
            lastCacheDate = savedInstanceState.getLong("last_cache_date", -1);
            setUser((User) savedInstanceState.getParcelable("user"));
        }

        // Compares the restored or onCreate user with the current account user; after a login or
        // logout in between, the restored cards belong to another user, so they are dropped and
        // the cardItems == null branch below fetches anew.
        if (isUserChanged(account.getUser())) {
            setUser(account.getUser());
            clearTimeline();
        }

        if (cardItems == null) {
            clearTimeline();
            loadTimeline();
        } else {
            showCards(cardItems, responseId);
        }

        showInAppNotification();
    }

    private boolean isUserChanged(final User newUser) {
        // True when exactly one side is null, or when both are non-null and not equal; two nulls
        // count as unchanged. For example, null against a logged-in user gives true, and the same
        // user twice gives false.
        return (user != null || newUser != null) && (user == null || newUser == null || !user.equals(newUser));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (responseId != null) {
            outState.putString("response_id", responseId);
        }

        if (cardItems != null) {
            // putParcelableArrayList takes an ArrayList, so the cards are copied into one whatever
            // the list's concrete type.
            outState.putParcelableArrayList("card_items", new ArrayList<CardItem>(cardItems));
        }
        if (user != null) {
            outState.putParcelable("user", user);
        }
        // Written even when it is -1, so a restored fragment with no completed fetch still reads
        // -1.
        outState.putLong("last_cache_date", lastCacheDate);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: a fetch finished at t and the fragment resumes at t + 61000 ms; 61000 > 60000,
        // so everything is reloaded. At t + 30000 ms only the ads are refreshed, and only when
        // online.
        if (isCacheExpired()) {
            reload();
        } else {
            if (lastCacheDate != -1 && NetworkUtils.isConnected(getActivity())) {
                reloadAds();
            }
        }
        if (cardItems != null) {
            for (CardItem item : cardItems) {
                // Exact class comparison, so only cards whose runtime class is CardItemAd are
                // resumed, and subclasses do not match; onPause and onDestroyView use the same
                // test.
                if (item.getClass() == CardItemAd.class) {
                    final CardItemAd adCard = (CardItemAd) item;
                    adCard.resumeAdUnitIfNeeded();
                }
            }
        }
    }

    /**
     * 広告の再取得処理を実行します
     */
    private void reloadAds() {
        Logger.debug(TAG, ":adReload call");
        // The application context is passed rather than the activity, and each call replaces the
        // previous loader in the field.
        adReloadLoader = new AdReloadLoader(getActivity().getApplicationContext(), apiClient, new AdReloadListener() {
            @Override
            public void onAdsReloaded(final List<Creative> creatives, final AdCreativeSet adCreativeSet, final AdCreativeSet adCreativeSet2) {
                // The cards are updated only when all three results are present, because
                // updateAdCreatives reads from each of them.
                if (creatives == null || adCreativeSet == null || adCreativeSet2 == null) {
                    Logger.debug("adReload", ":null error");
                } else {
                    updateAdCreatives(creatives, adCreativeSet, adCreativeSet2);
                }
            }
        });
        adReloadLoader.execute();
    }

    /**
     * カードの広告のデータを更新します。
     *
     * @param creatives タイアップカードのデータ
     * @param adCreativeSet 広告カードのデータ
     * @param adCreativeSet2 ネットワーク広告カードのデータ
     */
    final void updateAdCreatives(final List<Creative> creatives, final AdCreativeSet adCreativeSet, final AdCreativeSet adCreativeSet2) {
        // Does nothing when no cards are loaded, for example after clearTimeline.
        if(cardItems != null) {
            final int size = cardItems.size();
            CardUtils cardUtils = new CardUtils();
            // Matches each card by the name of its card type: TIE_UP cards get the whole creatives
            // list, AD cards the first creative of adCreativeSet, and NETWORK_AD cards the first
            // creative of adCreativeSet2. The same objects are stored back at their index, and the
            // list is then redrawn through showCards.
            for (int i = 0; i < size; i++) {
                CardItem cardItem = cardItems.get(i);
                if (cardItem.getCardType().name().equals(CardType.TIE_UP.name())) {
                    final CardItemTieUp info = (CardItemTieUp) cardItem;
                    info.updateCreative(creatives);
                    cardItems.set(i, info);
                    Logger.debug("updateAdCard", ":update tieup");
                }
                if (cardItem.getCardType().name().equals(CardType.AD.name())) {
                    final CardItemAd info2 = (CardItemAd) cardItem;
                    CardCreative creative = cardUtils.convertCreative((Creative) adCreativeSet.getCreatives().get(0));
                    info2.getAd().setCardCreative(creative);
                    cardItems.set(i, info2);
                    Logger.debug("updateAdCard", ":update ad");
                }
                if (cardItem.getCardType().name().equals(CardType.NETWORK_AD.name())) {
                    final CardItemAd info2 = (CardItemAd) cardItem;
                    CardCreative creative = cardUtils.convertCreative((Creative) adCreativeSet2.getCreatives().get(0));
                    info2.getAd().setCardCreative(creative);
                    cardItems.set(i, info2);
                    Logger.debug("updateAdCard", ":update bottom ad");
                }
            }
            showCards(cardItems, responseId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cardItems != null) {
            for (CardItem item : cardItems) {
                if (item.getClass() == CardItemAd.class) {
                    final CardItemAd adCard = (CardItemAd) item;
                    adCard.pauseAdUnitIfNeeded();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        Logger.debug(TAG, "onDestroyView");

        EventBus.getInstance().unregister(this);
        subscription.e_();

        if (cardItems != null) {
            for (CardItem item : cardItems) {
                if (item.getClass() == CardItemAd.class) {
                    final CardItemAd adCard = (CardItemAd) item;
                    adCard.destroyAdUnitIfNeeded();
                }
            }
        }

        // super.onDestroyView runs last, after the ad units have been destroyed while the card
        // list is still available.
        super.onDestroyView();
    }

    private boolean isCacheExpired() {
        // A value of -1 never counts as expired, so a fragment with no completed fetch does not
        // reload here.
        return lastCacheDate != -1 && System.currentTimeMillis() - lastCacheDate > CACHE_EXPIRY_MILLIS;
    }

    private void showProgress() {
        containerLayout.setVisibility(View.GONE);
        progressContainerLayout.setVisibility(View.VISIBLE);
        errorView.hide();
    }

    private void showList() {
        containerLayout.setVisibility(View.VISIBLE);
        progressContainerLayout.setVisibility(View.GONE);
        errorView.hide();
    }

    private void loadTimeline() {
        Logger.debug(TAG, ":loadTimeline call");

        // Without an attached activity nothing is shown or requested.
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;

        showProgress();
        List<SearchHistory> searchHistories = SearchHistory2.b();
        String visitedIds = "";
        List<VisitedHistory> visitedHistories = VisitedHistoryStore.c();
        // Visited recipe ids are sent only when the account has no user; with a logged-in user the
        // parameter stays empty.
        if(TorveraAccount.getInstance(activity).getUser() == null){
            visitedIds = buildVisitedRecipeIds(visitedHistories);
        }

        String searchKeywords = buildSearchKeywords(searchHistories);

        int devicePixel = DeviceUtils.getDevicePixel();

        // The previous subscription gets this call before the new fetch replaces it in the field.
        subscription.e_();
        subscription = TimelineApiClient.fetchTimeline(apiClient, account.getUser(), visitedIds, searchKeywords, devicePixel, activity).b(new q<TimelineResult>() {
            @Override
            public void a() {
            }

            @Override
            public void a(TimelineResult value) {
                // Stamping the time here turns on the expiry check and ad reloads in onResume for
                // this data.
                lastCacheDate = System.currentTimeMillis();

                showCards(value.getCardList(), value.getResponseId());

                // Closes the load_timeline timing begun in onCreate.
                AnalyticsTracker.getInstance((Context) getActivity())
                    .endTiming("load_timeline", "読み込み時間", "トップ", "読み込み完了");
            }

            @Override
            public void a(Throwable e) {
                // A failure leaves cardItems untouched, so after a reload they stay null and
                // onResume has no ad cards to resume.
                showError(e);
            }
        });
    }

    private String buildSearchKeywords(List<SearchHistory> histories) {
        String keywords = "";
        if (histories.size() > 0) {
            int loopCount = 0;
            // Walks from the end of the list towards the start. It skips keywords of 20 or more
            // characters and any whose encoded form would bring the string to 200 characters, and
            // it stops after 10 accepted ones. The comma is not counted in the check: with 190
            // characters so far and a 9-character encoded word, 190 + 9 = 199 < 200, so the word
            // is added, giving 200 with its comma.
            for (int x = histories.size() - 1; x >= 0; x--) {
                String history = histories.get(x).getKeyword();
                if (loopCount >= 10) {
                    break;
                }
                if (history.length() >= 20) {
                    continue;
                }
                String encodedHistory = StringUtils.encode(history);
                Logger.debug("getSelectedSearchHistory","keyword.length():" + encodedHistory.length());
                if (keywords.length() + encodedHistory.length() >= 200) {
                    continue;
                }
                loopCount++;
                keywords += encodedHistory + ",";
                Logger.debug("getSelectedSearchHistory","words.length():" + keywords.length());
            }
            // Applied to the accumulated text, whose last character is a comma whenever at least
            // one keyword was added; it also runs when histories exist but none was accepted, and
            // then receives an empty string.
            keywords = StringUtils.removeLastChar(keywords);
            Logger.debug("getSelectedSearchHistory","words.length():" + keywords.length());
        }
        return keywords;
    }

    private String buildVisitedRecipeIds(List<VisitedHistory> histories) {
        String words = "";
        if (histories.size() > 0) {
            // Takes the first five entries in list order; for example, seven histories give five
            // ids such as "12,34,56,78,90".
            int limit = Math.min(histories.size(), 5);
            for (int x = 0; x < limit; x++) {
                VisitedHistory history = histories.get(x);
                words += history.getRecipe().getId() + ",";
            }
            words = StringUtils.removeLastChar(words);
            Logger.debug("getSelectedVisitedHistory","words:" + words);
        }

        return words;
    }

    private void showError(Throwable e) {
        Logger.debugError(TAG, "timeline error", e);
        containerLayout.setVisibility(View.GONE);
        progressContainerLayout.setVisibility(View.GONE);
        // Only errors whose cause is an ApiClientError get the API-specific view; anything else,
        // including a Throwable with no cause, is shown as a network error.
        if (e.getCause() instanceof ApiClientError) {
            ApiClientError error = (ApiClientError) e.getCause();
            ScreenTracker.onLoadError("top_timeline");
            errorView.showApiError(error, "top_timeline");

            // Expected API errors are shown but not sent to Crashlytics, whereas every non-API
            // error is logged.
            if (!error.isExpected()) {
                Crashlytics.logException(e);
            }
        } else {
            ScreenTracker.onLoadError("top_timeline");
            errorView.showMessage(R.string.network_error, "top_timeline");
            Crashlytics.logException(e);
        }
    }

    final void showCards(final List<CardItem> cardItems, final String responseId) {
        // The fields are set before the activity check, so cards received while detached are still
        // kept and can be saved.
        this.cardItems = cardItems;
        this.responseId = responseId;

        if (getActivity() == null || this.cardItems == null)
            return;

        if (adapter == null) {
            // The responseId reaches the adapter only when the adapter is created; later calls
            // reuse it until clearTimeline nulls it.
            adapter = new TimelineAdapter(getActivity(), apiClient, fragmentTransitionController, responseId);
        }
        adapter.clear();

        // List order: an optional header card from CardUtils, then the timeline cards, then an
        // optional info card. The header card is cast to CardItemClosableInformation to read its
        // content id for the analytics event.
        CardItem torveraAccountCardItem = CardUtils.loadHeaderLocalCard(getActivity(), user);
        if (torveraAccountCardItem != null) {
            AnalyticsTracker.getInstance((Context) getActivity()).sendEvent("タイムラインカードPV(v4.12.0)〜", "表示", ((CardItemClosableInformation)torveraAccountCardItem).getContentId(), 0L);
            torveraAccountCardItem.setScreen("タイムライン選択(v4.12.0)〜");
            adapter.add(torveraAccountCardItem);
        }

        for (CardItem card : this.cardItems) {
            card.setScreen("タイムライン選択(v4.12.0)〜");
            adapter.add(card);
        }

        CardItem cardItem = CardUtils.loadInfoCard(getActivity(), user);
        if (cardItem != null) {
            cardItem.setScreen("タイムライン選択(v4.12.0)〜");
            adapter.add(cardItem);
        }

        // Attached only once; later calls refill the same adapter, and notifyDataSetChanged
        // redraws the list.
        if (listView.getAdapter() == null)
            listView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        showList();
        Logger.debug(TAG, "setupList:" + isFirstLoad);

        // Page-view events for the loaded cards go out on the first show only.
        if (isFirstLoad) {
            isFirstLoad = false;
            //PVイベント送信
            CardUtils.sendCardPvEvent(cardItems, AnalyticsTracker.getInstance((Context) getActivity()));
        }
        ScreenTracker.onLoadSuccess("top_timeline");
    }

    private void showInAppNotification() {
        InAppNotificationFragment.attachTo(getChildFragmentManager(), R.id.in_app_notification_fragment_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the screen's load tracking, which showCards closes with onLoadSuccess and
        // showError closes with onLoadError.
        ScreenTracker.onLoadStart("top_timeline");

        AnalyticsTracker.getInstance((Context) getActivity()).startTiming("load_timeline");

        // The account is read here, before onActivityCreated compares its user with the restored
        // one.
        account = TorveraAccount.getInstance(getActivity());
        setUser(account.getUser());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timeline, null, false);
    }

    private void clearTimeline() {
        // Resets cardItems, adapter and lastCacheDate together, so the next load rebuilds the
        // adapter, and onResume neither expires the data nor reloads ads until a new response
        // arrives.
        cardItems = null;
        adapter = null;
        lastCacheDate = -1;
        // Null before the view exists, for example when called from onActivityCreated paths after
        // a recreated view.
        if (listView != null) {
            listView.setAdapter(null);
        }
    }

    @Subscribe
    public void onTimelinePageViewEvent(TimelinePageViewEvent event) {
        Logger.debug(TAG, "onTimelinePageViewEvent");
        // Sends page-view events for the current cards each time the event arrives, even when
        // cardItems is null.
        CardUtils.sendCardPvEvent(cardItems, AnalyticsTracker.getInstance((Context) getActivity()));
    }

    @Subscribe
    public void onUserStatusModified(final UserStatusEvent event) {
        // Each bus handler runs its work through mainThreadExecutor with this fragment, so views
        // and fields are touched on the main thread.
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                final User newUser = event.getUser();
                // Only an actual change of user is saved to preferences and triggers a reload;
                // repeated events for the same user do nothing.
                if (isUserChanged(newUser)) {
                    UserPreferences.saveUser(newUser, getActivity());
                    setUser(newUser);
                    reload();
                }
            }
        });
    }

    @Subscribe
    public void onModifyBookmarkTagEvent(final BookmarkTagModifiedEvent event) {
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    // A bookmark change only redraws the existing cards, without a new request.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Subscribe
    public void onChangeBargainSubscriptionStatusEvent(final ChangeBargainSubscriptionStatusEvent event) {
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    @Subscribe
    public void onReloadTimelineEvent(final ReloadTimelineEvent event) {
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    @Override
    public void reload() {
        Logger.debug(TAG, ":reload call");
        // Clears before loading, so stale cards and their cache time are gone while the progress
        // view shows and the new request runs.
        clearTimeline();

        loadTimeline();
    }

    private void setUser(final User newUser) {
        user = newUser;
    }
}
