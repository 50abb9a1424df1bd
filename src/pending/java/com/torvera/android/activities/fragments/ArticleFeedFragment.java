/*
 * Fragment that shows a paged list of timeline cards for one feed and category, switching between
 * loading, list, empty and error views. On first use onActivityCreated fetches page 1. If the
 * adapter already holds cards, it rebinds them and resumes paging instead. Later pages come
 * through a RepeatingTask that is fed the pagination value of the last result. Every page passes
 * through showResult, which appends the cards to both the adapter and cardItems. Category events
 * from the event bus and the error view's retry both go to reload, which clears the cards and
 * starts again from page 1.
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
import com.torvera.android.activities.api.TimelineApi;
import com.torvera.android.activities.events.ArticleCategorySelectedEvent;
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
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.adapter.TimelineAdapter;
import com.torvera.android.commons.logging.Logger;
import com.torvera.android.pantryman.models.ApiResponse;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public class ArticleFeedFragment extends RoboFragmentBase implements ErrorRetryListener {

    public static final String TAG = ArticleFeedFragment.class.getSimpleName();

    @Inject
    ApiClient apiClient;

    @InjectView(R.id.list_view)
    protected ListView listView;

    @InjectView(R.id.progress_container_layout)
    protected LinearLayout progressContainerLayout;

    @InjectView(R.id.no_article_view)
    protected LinearLayout noArticleView;

    @InjectView(R.id.error_view)
    protected ErrorView errorView;

    User currentUser;

    /**
     * Read from DeviceUtils in onActivityCreated and sent with every timeline request.
     */
    int feedId;

    /**
     * Stays -1 until reload sets it; it is sent with each request and appended to the screen
     * label.
     */
    int categoryId = -1;

    /**
     * Passed to the SubscriptionObserver attached to every timeline request, page 1 and later
     * pages alike.
     */
    SubscriptionHolder requestTracker = new SubscriptionHolder();
    /**
     * Created once and kept on the fragment instance, so its cards outlive a view rebuild and can
     * be shown again without refetching.
     */
    private TimelineAdapter adapter;

    @Inject
    private MainThreadExecutor mainThreadExecutor;

    @Inject
    FragmentTransitionController fragmentTransitionController;

    /**
     * Recreated in onViewCreated and in reload; startPagination always reads the current instance.
     */
    RepeatingTask paginator;

    /**
     * Pagination value from the most recent page; it is given back to the paginator when paging
     * resumes after a view rebuild.
     */
    ApiResponse pagination;

    /**
     * Holds every card added to the adapter so that onDestroyView can reach the ad cards.
     */
    private ArrayList<CardItem> cardItems;
    /**
     * Holds the page-1 request's subscription; loadTimeline calls e_() on the old value before
     * replacing it.
     */
    Subscription subscription = Subscriptions.a();

    public static ArticleFeedFragment newInstance() {
        ArticleFeedFragment fragment = new ArticleFeedFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with a null root, so no layout params from the container are applied.
        return inflater.inflate(R.layout.fragment_article_feed, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current user is read once here and reused for every page request.
        currentUser = TorveraAccount.getInstance(getActivity()).getCurrentUser();
        ScreenTracker.trackStart("top_news");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        paginator = new RepeatingTask();
        // Attaches the paginator to the injected list view together with its loading and retry
        // footer layouts.
        paginator.attach(listView, R.layout.timeline_footer_loading, R.layout.listitem_footer_retry);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onActivityCreated, so category events stop reaching the
        // fragment once its view is gone.
        EventBus.getInstance().unregister(this);
        subscription.e_();

        // Matches the exact class, so only cards whose class is CardItemAd itself, not subclasses,
        // get destroyAdUnitIfNeeded.
        if (cardItems != null) {
            for (CardItem item : cardItems) {
                if (item.getClass() == CardItemAd.class) {
                    ((CardItemAd) item).destroyAdUnitIfNeeded();
                }
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        errorView.setup(this);
        // The adapter is reused when the fragment instance survived a view teardown, which keeps
        // its cards.
        if (adapter == null) {
            adapter = new TimelineAdapter(getActivity(), apiClient, fragmentTransitionController, null);
        }

        // A rebuilt list view has no adapter, so the adapter is reattached here, but only when
        // there are cards to show.
        if (!adapter.isEmpty() && listView.getAdapter() == null) {
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // Set before registering on the bus, so a reload started by an event requests the right
        // feed.
        feedId = DeviceUtils.getFeedId();

        EventBus.getInstance().register(this);

        // An empty adapter means nothing has loaded yet, so page 1 is fetched; otherwise the kept
        // cards are shown and paging resumes from the stored pagination value.
        if (adapter.isEmpty()) {
            // load articlecardlist
            progressContainerLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            errorView.hide();
            loadTimeline();
        } else {
            progressContainerLayout.setVisibility(View.GONE);
            errorView.hide();
            listView.setVisibility(View.VISIBLE);
            startPagination(pagination);
        }
    }

    /**
     * Fetches page 1 for the current feed and category. On success it shows the cards, stores the
     * pagination value and starts the paginator with it; on failure it logs the error and shows
     * the error view.
     */
    private void loadTimeline() {
        showLoading();
        subscription.e_();
        subscription = TimelineApi.getTimeline(apiClient, currentUser, feedId, 1, categoryId)
                .a(new SubscriptionObserver(requestTracker))
                .subscribe(new Action1<TimelineResult>() {
                    @Override
                    public void call(TimelineResult timelineResult) {
                        showResult(timelineResult);
                        pagination = timelineResult.getPagination();
                        startPagination(pagination);
                        ScreenTracker.trackSuccess("top_news");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.debug("error", ":" + throwable.toString());
                        showError();
                    }
                });
    }

    /**
     * Each of these four state helpers shows exactly one of the progress, list, no-article and
     * error views and hides the other three.
     */
    private void showList() {
        progressContainerLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        noArticleView.setVisibility(View.GONE);
        errorView.hide();
    }
    private void showEmpty() {
        progressContainerLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        noArticleView.setVisibility(View.VISIBLE);
        errorView.hide();
    }

    /**
     * Also reports a failure to ScreenTracker, so every call counts as one failed load of the
     * screen.
     */
    final void showError() {
        ScreenTracker.trackFailure("top_news");
        progressContainerLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        noArticleView.setVisibility(View.GONE);
        errorView.showMessage(R.string.network_error, "話題タブ選択");
    }

    private void showLoading() {
        progressContainerLayout.setVisibility(View.VISIBLE);
        errorView.hide();
        listView.setVisibility(View.GONE);
        noArticleView.setVisibility(View.GONE);
    }

    /**
     * Gives the paginator a page loader. For a page number it returns an Observable that fetches
     * that page, shows it, stores and emits the new pagination value, then calls a() on the
     * subscriber. A failed fetch is forwarded through onError.
     */
    private void startPagination(ApiResponse pagination) {
        Logger.debug(TAG, "startPagination:" + pagination);

        final RepeatingTask paginator = this.paginator;
        paginator.start(pagination, new Func1() {
            @Override
            public Object call(Object t) {
                // Relies on the paginator passing an Integer page number; any other type fails
                // this cast.
                return fetchPage((Integer) t);
            }

            public Observable<ApiResponse> fetchPage(final Integer pageNumber) {
                return Observable.create(new Observable.OnSubscribe<ApiResponse>() {
                    @Override
                    public void call(final Subscriber<? super ApiResponse> subscriber) {
                        // The request's subscription is added to the outer subscriber, so
                        // unsubscribing from the page Observable also unsubscribes the request.
                        subscriber.add(TimelineApi.getTimeline(apiClient, currentUser, feedId, pageNumber, categoryId)
                                .a(new SubscriptionObserver(requestTracker))
                                .subscribe(new Action1<TimelineResult>() {
                                    @Override
                                    public void call(TimelineResult timelineResult) {
                                        showResult(timelineResult);
                                        // Stored before it is emitted, so the fragment's copy
                                        // matches what the paginator receives, and a later resume
                                        // after a view rebuild continues from the same page.
                                        ArticleFeedFragment.this.pagination = timelineResult.getPagination();
                                        subscriber.onNext(ArticleFeedFragment.this.pagination);
                                        subscriber.a();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        subscriber.onError(throwable);
                                    }
                                }));
                    }
                });
            }
        });
    }

    /**
     * Appends one page of cards and picks the view state from the page size: 0 cards shows the
     * error view, exactly 1 card shows the no-article view even though that card is added, and 20
     * cards shows the list.
     */
    private void showResult(TimelineResult timelineResult) {
        Logger.debug("setArticleList", ":" + timelineResult.getCardList().size());
        if (timelineResult.getCardList().size() > 0) {
            // Labels the result with a screen name ending in the category id, for example a suffix
            // of _-1 before any category is chosen.
            timelineResult.setScreen("ニュースタブ選択_" + categoryId);
            if (cardItems == null) {
                cardItems = new ArrayList<>();
            }
            cardItems.addAll(timelineResult.getCardList());
            adapter.addAll(timelineResult.getCardList());
            adapter.notifyDataSetChanged();

            // The first non-empty page attaches the adapter; later pages only notify it.
            if (listView.getAdapter() == null) {
                listView.setAdapter(adapter);
            }
            if (timelineResult.getCardList().size() == 1) {
                showEmpty();
            } else {
                showList();
            }
        } else {
            showError();
        }
    }

    /**
     * Refetches only when the category changes or the list is hidden. With category 3 showing its
     * cards, an event for 3 does nothing, while an event for 5, or any event while the loading,
     * empty or error view is up, resets everything and loads page 1.
     */
    private void reload(int categoryId) {
        Logger.debug("reload", "categoryId:" + categoryId);
        if (categoryId != this.categoryId || listView.getVisibility() == View.GONE) {
            this.categoryId = categoryId;
            // Clears the card record, the adapter and the paginator so the new category starts
            // from page 1 with no leftover cards.
            cardItems = new ArrayList<>();
            adapter.clear();
            adapter.notifyDataSetChanged();
            paginator.detach();
            // The new paginator is attached with only the list view, not the footer layouts used
            // in onViewCreated.
            paginator = new RepeatingTask();
            paginator.attach(listView);

            loadTimeline();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe
    public void onArticleCategorySelected(final ArticleCategorySelectedEvent event) {
        // Runs reload through the main-thread executor because reload changes views and the
        // adapter.
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                reload(event.getCategoryId());
            }
        });
    }

    @Override
    public void retry() {
        // Retry keeps the current category. While the error view is up the list is hidden, so
        // reload's check passes and page 1 is fetched again.
        reload(categoryId);
    }
}
