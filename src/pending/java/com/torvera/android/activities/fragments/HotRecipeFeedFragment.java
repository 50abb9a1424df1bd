/*
 * Shows a paged feed of hot-recipe cards under a header whose button leads to a further feed. When
 * the activity is created with an empty adapter, loadTimeline requests page 1, adds the cards and
 * passes the response's pagination to the paginator. createPageObservable then fetches each later
 * page, appends its cards and hands the new pagination back to the paginator. The pagination,
 * cardItems and user fields are shared by these callbacks, and feedAdapter is only created when
 * null, so a recreated view reattaches cards it already holds instead of reloading. Non-premium
 * users get a read-more footer in place of further pages, and a user status change clears the feed
 * and reloads page 1.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvera.android.reactive.operators.SubscriptionObserver;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.HotRecipeTimelineApi;
import com.torvera.android.activities.databinding.HotRecipeFeedHeaderBinding;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.CardItem;
import com.torvera.android.activities.models.CardItemAd;
import com.torvera.android.activities.models.TimelineResult;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.RepeatingTask;
import com.torvera.android.activities.utils.UserPreferences;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.adapter.TimelineAdapter;
import com.torvera.android.commons.logging.Logger;
import com.torvera.android.pantryman.models.ApiResponse;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import roboguice.inject.InjectView;

import rx.a.b_2;
import rx.a.h;
import rx.a_2;
import rx.h.g;
import rx.j;
import rx.q;
import rx.r;

public class HotRecipeFeedFragment extends RoboFragmentBase implements ErrorRetryListener {
    public static final String TAG = HotRecipeFeedFragment.class.getSimpleName();
    @Inject ApiClient apiClient;
    @InjectView(R.id.list_view) ListView listView;
    @InjectView(R.id.progress_container_layout) LinearLayout progressContainer;
    @InjectView(R.id.error_view) ErrorView errorView;
    User user;
    private TimelineAdapter feedAdapter;
    @Inject FragmentTransitionController fragmentTransitionController;
    private ArrayList<CardItem> cardItems;
    /**
     * Pagination from the most recent successful page; loadWithPagination restarts the paginator
     * from it when a recreated view already has cards.
     */
    ApiResponse pagination;
    /**
     * Refreshed from DeviceUtils in each onActivityCreated and sent with every page request, so
     * all pages loaded within one activity share one key.
     */
    int requestKey;
    private View headerView;
    private HotRecipeFeedHeaderBinding headerHolder;
    @Inject MainThreadExecutor mainThreadExecutor;
    /**
     * Built once, in the first onViewCreated; resetFeed replaces it with a new RepeatingTask
     * attached to the same list.
     */
    private RepeatingTask paginator;
    /**
     * Handed to the SubscriptionObserver that wraps every timeline request, both the first page
     * and later pages.
     */
    SubscriptionHolder requestCache = new SubscriptionHolder();
    /**
     * Holds the first-page request so loadTimeline and onDestroyView can call e_() on it; it
     * starts as g.a() so e_() can be called before any request has been made.
     */
    private r subscription = g.a();


    public static HotRecipeFeedFragment newInstance() {
        HotRecipeFeedFragment hotRecipeFeedFragment = new HotRecipeFeedFragment();
        return hotRecipeFeedFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and bound once per view but only added to the list by addListHeader, which runs
        // when cards exist or are first added.
        headerView = inflater.inflate(R.layout.hot_recipe_feed_tsukurepo100, null, false);
        headerHolder = HotRecipeFeedHeaderBinding.bind(headerView);
        return inflater.inflate(R.layout.fragment_feed, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = TorveraAccount.getInstance(getActivity()).getCurrentUser();
        ScreenTracker.begin("top_hot");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Later onViewCreated calls keep the existing paginator and only attach it again, with
        // loading and retry footers, to the new list.
        if (paginator == null) {
            paginator = new RepeatingTask() {
                // Only premium users page further; others get a read-more link instead.
                @Override
                protected void loadNextPage() {
                    // isPremiumUser reads the account again on every page, so a change in premium
                    // status applies from the next page.
                    if (isPremiumUser()) {
                        super.loadNextPage();
                    } else {
                        finishLoading();
                        addReadMoreFooter();
                    }
                }
            };
        }
        paginator.attachWithFooters(listView, R.layout.timeline_footer_loading, R.layout.listitem_footer_retry);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getInstance().unregister(this);
        // Calls e_() on the first-page request; ad units held by cards are released below.
        subscription.e_();

        // cardItems stays null until cards are first added. Ad cards hold ad units that are released
        // together with the view.
        if (cardItems != null) {
            for (CardItem cardItem : cardItems) {
                if (cardItem.getClass() == CardItemAd.class) {
                    CardItemAd cardItemAd = (CardItemAd) cardItem;
                    cardItemAd.destroyAdUnitIfNeeded();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        errorView.setup(this);

        if (feedAdapter == null) {
            feedAdapter = new TimelineAdapter(getActivity(), apiClient, fragmentTransitionController, null);
        }

        // A recreated view whose adapter still holds cards gets its header before setAdapter, the
        // order that older ListView versions require for header views.
        if (!feedAdapter.isEmpty() && listView.getAdapter() == null) {
            addListHeader();
            listView.setAdapter(feedAdapter);
            feedAdapter.notifyDataSetChanged();
        }

        requestKey = DeviceUtils.getRequestKey();
        EventBus.getInstance().register(this);

        // An empty adapter means a full load behind the progress view; otherwise the cards already
        // held are shown and paging resumes from the saved pagination without refetching page 1.
        if (feedAdapter.isEmpty()) {
            listView.setVisibility(View.GONE);
            errorView.hide();
            loadTimeline();
        } else {
            errorView.hide();
            listView.setVisibility(View.VISIBLE);
            loadWithPagination(pagination);
        }
    }

    private void loadTimeline() {
        showProgress();
        // Any earlier first-page request gets e_() before the field is replaced, so only the
        // newest request is held.
        subscription.e_();

        // Page 1 is requested; success adds the cards, stores pagination and starts the paginator,
        // then completes the "top_hot" trace begun in onCreate, while failure is logged and passed
        // to showError.
        subscription = HotRecipeTimelineApi.getTimeline(apiClient, user, requestKey, 1)
                .a(new SubscriptionObserver<TimelineResult>(requestCache))
                .a(new b_2<TimelineResult>() {
                    @Override
                    public void a(TimelineResult timelineResult) {
                        addCards(timelineResult);
                        pagination = timelineResult.getPagination();
                        loadWithPagination(pagination);

                        ScreenTracker.complete("top_hot");
                    }
                }, new b_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        Logger.debug("error", ":" + throwable.toString());
                        showError();
                    }
                });
    }

    private void loadWithPagination(ApiResponse pagination) {
        // The paginator receives the last pagination plus a function from a page number to a
        // request; the paginator chooses which number to ask for.
        paginator.start(pagination, new h<Integer, a_2<ApiResponse>>() {
            @Override
            public a_2<ApiResponse> call(Integer integer) {
                return createPageObservable(integer);
            }
        });
    }

    /**
     * The request only starts once the returned a_2 is subscribed. On success it appends the
     * cards, updates the shared pagination field, passes that pagination to subscriber.a and then
     * calls subscriber.a() with no argument; any failure goes to subscriber.a(throwable).
     */
    private a_2<ApiResponse> createPageObservable(final Integer integer) {
        return a_2.a(new j<ApiResponse>() {
            @Override
            public void a(final q<? super ApiResponse> subscriber) {
                HotRecipeTimelineApi.getTimeline(apiClient, user, requestKey, integer).a(new SubscriptionObserver<TimelineResult>(requestCache))
                        .a(new b_2<TimelineResult>() {
                            @Override
                            public void a(TimelineResult timelineResult) {
                                addCards(timelineResult);
                                pagination = timelineResult.getPagination();
                                subscriber.a(pagination);
                                subscriber.a();
                            }
                        }, new b_2<Throwable>() {
                            @Override
                            public void a(Throwable throwable) {
                                subscriber.a(throwable);
                            }
                        });
            }
        });
    }

    private void showProgress() {
        Logger.debug(TAG, "showProgress");

        progressContainer.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        errorView.hide();
    }

    /**
     * Ends the "top_hot" trace as failed and hides both the list and the progress, so only the
     * error view remains; errorView was set up with this fragment as its listener, which makes
     * reload the retry path.
     */
    final void showError() {
        Logger.debug(TAG, "showError");

        ScreenTracker.fail("top_hot");
        progressContainer.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorView.show(R.string.network_error, "\u8a71\u984c\u30bf\u30d6\u9078\u629e");
    }

    private void addCards(TimelineResult timelineResult) {
        Logger.debug(TAG, "addHotList" + feedAdapter.getCount() + ":" + timelineResult.getCardList().size());

        // The header is added only once. For a first page of 20 cards, the count and the header
        // count are both 0, so the header is added; on the next page the count is 20 and the step
        // is skipped. After resetFeed the adapter is empty but the header is still there, so its
        // header count of 1 prevents a second header.
        if (feedAdapter.getCount() == 0 && listView.getHeaderViewsCount() == 0) {
            addListHeader();
        }

        if (timelineResult.getCardList().size() > 0) {
            timelineResult.setScreen("\u8a71\u984c\u30bf\u30d6\u9078\u629e");
            feedAdapter.addAll(timelineResult.getCardList());
            if (cardItems == null) {
                cardItems = new ArrayList<>();
            }
            // cardItems mirrors the adapter's cards so that onDestroyView can find the ad cards.
            cardItems.addAll(timelineResult.getCardList());
            progressContainer.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            errorView.hide();
            feedAdapter.notifyDataSetChanged();
            // The adapter is set only once, after the header has been added above.
            if (listView.getAdapter() == null) {
                listView.setAdapter(feedAdapter);
            }
        }
    }

    private void addListHeader() {
        headerHolder.hotRecipe100Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHotRecipe100Feed();
            }
        });

        listView.addHeaderView(headerView);
    }

    final void openHotRecipe100Feed() {
        if (isPremiumUser()) {
            HotRecipe100FeedFragment fragment = HotRecipe100FeedFragment.newInstance();
            fragmentTransitionController.navigate(fragment, "hot_recipe100_feed");
        } else {
            NeedPremiumDialog.newInstance(getActivity(), NeedPremiumType.TSUKUREPO100_RECIPE, "psm_tsukurepo-100_hot-recipe_tab_no-data_empty").show(getFragmentManager(), null);
        }
    }

    @Subscribe
    public void onUserStatusModified(final UserStatusEvent event) {
        // The event is handled through mainThreadExecutor for this fragment, and the feed reloads
        // only when UserPreferences.hasStatusChanged reports a difference between the stored user
        // and the new one.
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                final User newUser = event.getUser();
                if (!UserPreferences.hasStatusChanged(user, newUser)) return;

                user = newUser;
                reload();
            }
        });
    }

    @Override
    public void reload() {
        Logger.debug(TAG, ":reload call");
        // The feed is cleared before page 1 is requested, so the cards it returns are not appended
        // to old ones.
        resetFeed();
        loadTimeline();
    }

    final void addReadMoreFooter() {
        View footerView = View.inflate(getActivity(), R.layout.listitem_read_more, null);

        View readMoreText = footerView.findViewById(R.id.recipe_more_text);
        readMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String screen = "psm_tsukurepo-10_hot-recipe_more-link_no-data_empty";
                NeedPremiumDialog.newInstance(getActivity(), NeedPremiumType.TSUKUREPO10_RECIPE, screen).show(getFragmentManager(), null);
            }
        });

        listView.addFooterView(footerView);
    }

    final boolean isPremiumUser() {
        // Updates the shared user field as a side effect, so later timeline requests send the
        // latest account user.
        user = TorveraAccount.getInstance(getActivity()).getCurrentUser();
        return user != null && user.isPremiumStatus();
    }

    private void resetFeed() {
        cardItems = new ArrayList<>();
        feedAdapter.clear();
        // The old paginator is released before its replacement is attached to the same list.
        paginator.release();
        paginator = new RepeatingTask();
        paginator.attach(listView);
    }
}
