/*
 * Shows recipe search results in date order as a paged list, with sponsored-link ads near the top
 * and at row 15, infeed ads, related-word rows, an honor-recipe line and a shop-search block
 * placed between the recipes. onCreate reads the arguments and builds the adapter.
 * onActivityCreated wires the helpers and the pagination trigger, then loadInitialRecipes requests
 * the top banner, page 1 and related words together and hands the combined result to
 * onSearchLoaded. Later pages go through the Pagination subclass. The search callback leaves
 * totalResultCount and searchResultPage in fields that refreshRecipeList consumes, so each fetch
 * must be followed by a refresh. Every Rx subscription goes into one holder that onDestroyView
 * unsubscribes.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.api.AdApi;
import com.torvera.android.activities.api.AdCallback;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.RelatedWordsApi;
import com.torvera.android.activities.api.RelatedWordsCallback;
import com.torvera.android.activities.api.SearchApi;
import com.torvera.android.activities.api.SearchCallback;
import com.torvera.android.activities.api.SearchRequest;
import com.torvera.android.activities.api.SearchSortOrder;
import com.torvera.android.activities.dialogs.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.exceptions.BookmarkNotFoundException;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.ParentFragmentHost;
import com.torvera.android.activities.fragments.helpers.SearchResultBargainHelper;
import com.torvera.android.activities.models.BookmarkStats;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.observables.bookmark.BookmarksObservable;
import com.torvera.android.activities.pagination.ListViewPaginationTrigger;
import com.torvera.android.activities.pagination.Pagination;
import com.torvera.android.activities.presenter.PresenterCallback;
import com.torvera.android.activities.presenter.PsBannerPresenter;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BookmarkCapacityCallback;
import com.torvera.android.activities.tools.BookmarkCapacityInspector;
import com.torvera.android.activities.tools.BusProvider;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.tools.ValueHolder;
import com.torvera.android.activities.utils.ErrorMessages;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.utils.ViewUtils;
import com.torvera.android.activities.views.AdPsLinkLayout;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.activities.views.RecipeBookmarkListener;
import com.torvera.android.activities.views.RelatedWordsBannerViewBuilder;
import com.torvera.android.activities.views.RelatedWordsViewBuilder;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.TorveraSolleBexInfeedAdLayout;
import com.torvera.android.adsdk.OnAdClickListener;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.RelatedWordsBannerEntity;
import com.torvera.android.commons.pantry.entities.RelatedWordsEntity;
import com.torvera.android.commons.pantry.entities.SearchResultPageEntity;
import com.torvera.android.commons.tools.DensityScaler;
import com.torvera.android.commons.tools.Triple;
import com.torvera.android.commons.utils.BundleUtils;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.reactive.operators.SubscriptionObserver;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;

public class SearchResultDateFragment extends RoboFragmentBase implements AdapterView.OnItemClickListener {
    /**
     * Page size used to shift ad-slot positions, which are given relative to one page, into
     * absolute list positions.
     */
    private static final int RECIPES_PER_PAGE = 30;
    /**
     * Content index of the honor-recipe line. A 30-recipe first page does not reach it, so it can
     * first appear once the second page brings the content count to 60.
     */
    private static final int POSITION_HOTWIRE = 34;
    /**
     * Screen name shared by ScreenTracker.start in onCreate, finish in onSearchLoaded and cancel
     * when the first page fails.
     */
    private static final String GTM_SCREEN_NAME = "search_new";
    /**
     * Matched in onActivityResult to recognise the result of the bookmark tag selection activity.
     */
    private static final int REQUEST_CODE_BOOKMARK_TAG_SELECTION = 1;

    private static final String TAG = SearchResultDateFragment.class.getSimpleName();

    private String keyword;
    private String excludeKeyword;
    private DetailSearchCondition[] detailSearchConditions;
    /**
     * Passed into every search request, but fetchRecipePage sets it to false as soon as any page
     * above 1 is requested, and it stays false for every later request.
     */
    boolean searchType;

    /**
     * Holds the recipes plus views inserted at content positions (ads, related words, honor line,
     * shop-search container). It is created in onCreate, so it outlives view destruction and lets
     * loadInitialRecipes take its recovery path.
     */
    RecipeAdapter recipeAdapter;

    /**
     * Inflated in onCreateView without a parent. showHeader attaches it either as the list header,
     * when there are results, or inside headerNoResultContainer, when there are none.
     */
    private View headerView;

    @InjectView(R.id.search_result_list) private ListView searchResultList;
    @InjectView(R.id.progress_container_layout) LinearLayout progressContainer;
    @InjectView(R.id.error_view) ErrorView errorView;
    @InjectView(R.id.empty) LinearLayout emptyView;
    @InjectView(R.id.header_noresult_container_layout) private FrameLayout headerNoResultContainer;
    @Inject AnalyticsTracker torveraAnalytics;
    @Inject ApiClient apiClient;
    @Inject private FragmentTransitionController fragmentTransitionController;
    @Inject private BookmarksObservable bookmarksObservable;
    @Inject PsBannerPresenter psBannerPresenter;
    @Inject private BookmarkCapacityInspector bookmarkCapacityInspector;
    @Inject private TorveraAccount torveraAccount;

    @Inject private SearchResultBargainHelper searchResultBargainHelper;

    /**
     * Infeed ad slot taken from the latest results page that has one. It falls back to an empty
     * AdSlotEntity only when no slot has been seen yet.
     */
    private com.torvera.android.commons.pantry.entities.AdSlotEntity searchInfeed;
    /**
     * Related words taken from the first results page; setupRelatedWords reads it and its
     * position.
     */
    private RelatedWordsEntity relatedWordsResult;
    /**
     * Banner entity stored by fetchRelatedWords and read by setupRelatedWordsBanner.
     */
    RelatedWordsBannerEntity relatedWords;
    /**
     * Absolute list positions of infeed ads, collected across every loaded page, so onStart can
     * request ads for all of them again.
     */
    ArrayList<Integer> pageRecipeIds;

    // スポンサードリンク 最上部表示用
    AdPsLinkLayout topAdLayout;
    // スポンサードリンク チラ見せ表示用
    AdPsLinkLayout bottomAdLayout;

    /**
     * Loader for the current banner creatives. showTopAds destroys the old one before replacing
     * it.
     */
    private AdLoader topAdsHolder;
    /**
     * Loader for the latest batch of infeed creatives; placeInfeedAds destroys the previous loader
     * when a new batch arrives.
     */
    private AdLoader bottomAdsHolder;

    /**
     * Every request subscription is added here so onDestroyView can cancel them all at once.
     */
    final SubscriptionHolder subscriptions = new SubscriptionHolder();

    /**
     * Loads pages after the first. The ListViewPaginationTrigger set in onActivityCreated calls
     * onLoadNextPage.
     */
    Pagination pagination = new Pagination() {
        @Override
        public void onLoadNextPage() {
            final int page = pagination.getNextPage();
            Subscription subscription = fetchRecipePage(page).subscribe(new Action1<ApiRequest>() {
                @Override
                public void call(ApiRequest request) {
                    onPageLoaded(page, request);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
            subscriptions.add(subscription);
        }

        // The order matters. refreshRecipeList runs extractInfeedSubscription, which sets
        // searchInfeed, and computeInfeedPositions reads searchInfeed, so computing positions
        // first would use the slot from an earlier page.
        void onPageLoaded(int page, ApiRequest request) {
            pagination.setRequest(request);
            refreshRecipeList();
            List<Integer> infeedPositions = computeInfeedPositions(page);
            // Accumulated so that onStart can request infeed ads for every page at once.
            pageRecipeIds.addAll(infeedPositions);
            loadInfeedAds(infeedPositions);
        }
    };

    /**
     * The bundle keys written here are the ones onCreate reads back.
     */
    public static SearchResultDateFragment newInstance(String keyword,
                                                       String excludeKeyword,
                                                       DetailSearchCondition[] detailSearchConditions,
                                                       boolean searchType) {
        SearchResultDateFragment fragment = new SearchResultDateFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("exclude_keyword", excludeKeyword);
        args.putParcelableArray("detail_search_conditions", detailSearchConditions);
        args.putBoolean("search_type", searchType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On the first start the adapter is still empty, and the initial load places the ads. When
     * rows already exist, as after returning to this screen, infeed ads for every collected
     * position and the top banner are requested again.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (recipeAdapter.getCount() > 0) {
            loadInfeedAds(pageRecipeIds);

            Subscription subscriptTopAd = createBannerObservable().subscribe(new Action1<AdCreativeSet>() {
                @Override
                public void call(AdCreativeSet adCreativeSet) {
                    showTopAds(adCreativeSet);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ignoreThrowable(throwable);
                }
            });
            subscriptions.add(subscriptTopAd);
        }
    }

    /**
     * A failed banner request leaves the current top ads as they are.
     */
    private static void ignoreThrowable(Throwable throwable) {

    }


    /**
     * Restores the PS banner presenter's state, then reads the arguments. It throws
     * IllegalArgumentException when the arguments are missing, because every later step depends on
     * keyword and the conditions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.start(GTM_SCREEN_NAME);

        if (savedInstanceState != null) {
            psBannerPresenter.restoreInstanceState(savedInstanceState);
        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalArgumentException("Invalid null arguments");
        }

        keyword = bundle.getString("keyword");
        // The emptiness check also covers null, so trim is called only on real text.
        if (!TextUtils.isEmpty(keyword)) {
            keyword = keyword.trim();
        }
        excludeKeyword = bundle.getString("exclude_keyword");
        detailSearchConditions = BundleUtils.getParcelableArray(bundle, "detail_search_conditions", DetailSearchCondition.class);
        searchType = bundle.getBoolean("search_type", false);

        recipeAdapter = new RecipeAdapter(getActivity(), true);
        // Adding a bookmark first goes through the capacity check; removing one deletes it
        // directly.
        recipeAdapter.setBookmarkListener(new RecipeBookmarkListener() {
            @Override
            public void onAddBookmark(Recipe recipe) {
                checkBookmarkCapacity(recipe);
            }

            @Override
            public void onRemoveBookmark(Recipe recipe) {
                subscribeBookmark(recipe);
            }
        });
        // Created once per fragment instance, so the positions survive the view being recreated.
        pageRecipeIds = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh header is inflated with each new view. A new ListView starts with zero headers,
        // so refreshRecipeList adds the header again.
        headerView = inflater.inflate(R.layout.listitem_search_result_header, null, false);
        return inflater.inflate(R.layout.fragment_search_result, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        psBannerPresenter.saveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registers on the event bus; onDestroyView unregisters, keeping the pair matched for each
        // view.
        BusProvider.getInstance().register(this);

        searchResultBargainHelper.setFragment(this);
        searchResultBargainHelper.setKeyword(keyword);
        searchResultBargainHelper.setRecipeAdapter(recipeAdapter);
        searchResultBargainHelper.setEmptyView(emptyView);
        searchResultBargainHelper.setProgressContainer(progressContainer);
        // The shop-search helper receives the keyword, adapter and views it updates later from
        // onRecipePageLoaded and refreshRecipeList.
        searchResultBargainHelper.setPosition(0);
        searchResultBargainHelper.setParentFragmentHost(ParentFragmentHost.of(getParentFragment()));

        pagination.setTrigger(new ListViewPaginationTrigger(searchResultList));

        // Must run before loading, because the header containers it configures are shown once
        // results arrive.
        setupPsBanner();

        loadInitialRecipes();
    }

    /**
     * Premium accounts get the banner container and its divider hidden. For other accounts the
     * presenter's callback shows or hides the two together.
     */
    private void setupPsBanner() {
        final ViewGroup linkContainer = (ViewGroup) headerView.findViewById(R.id.ps_banner_search_top);
        final View view = headerView.findViewById(R.id.divider_above_ps_banner);

        // 会員は表示しない
        if (torveraAccount.isPremium()) {
            linkContainer.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            psBannerPresenter.setContainer(linkContainer);
            psBannerPresenter.setLocation("android-search-top");
            psBannerPresenter.addParameter("keyword", keyword);
            psBannerPresenter.setCallback(new PresenterCallback() {
                @Override
                public void onShown() {
                    psBannerPresenter.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onHidden() {
                    psBannerPresenter.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * If the adapter already has content the view was only recreated, so the existing data is
     * redrawn without new requests. Otherwise the banner, page 1 and related words are requested,
     * and the Func3 packs their three results into one Triple.
     */
    private void loadInitialRecipes() {
        if (recipeAdapter.getCount() > 0) {
            // Recover from view destruction state.
            refreshRecipeList();
        } else {
            Subscription searchObservable = Observable.a(
                    createBannerObservable().onErrorReturn(new Func1<Throwable, AdCreativeSet>(){
                        @Override
                        public AdCreativeSet call(Throwable throwable) {
                            return emptyResponseOnError(throwable);
                        }
                }),
                fetchRecipePage(1),
                fetchRelatedWords(keyword),
                new Func3<AdCreativeSet, ApiRequest, RelatedWordsBannerEntity, Triple>(){
                        @Override public Triple call(AdCreativeSet adCreativeSet, ApiRequest apiRequest, RelatedWordsBannerEntity relatedWords) {
                            return Triple.of(adCreativeSet, apiRequest, relatedWords);
                        }
                    }).subscribe(new Action1<Triple>() {
                @Override
                public void call(Triple result) {
                    onSearchLoaded(result);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Errors from the search itself were already shown by fetchRecipePage's
                    // onError through the error view.
                    ignoreRequestError(throwable);
                }
            });
            subscriptions.add(searchObservable);
        }
    }

    /**
     * Gives null rather than createEmptyAdResponse(); showTopAds receives that null as
     * result.first.
     */
    private static AdCreativeSet emptyResponseOnError(Throwable throwable) {
        return null;
    }

    /**
     * The Triple holds the banner set first and the ApiRequest second. searchResultPage is still
     * null after a failed first search, because onError never sets it, so the method returns
     * before touching the list.
     */
    private void onSearchLoaded(Triple result) {
        pagination.setRequest((ApiRequest) result.second);
        if (searchResultPage == null) {
            return;
        }

        // Read before refreshRecipeList, which clears searchResultPage after adding a page that
        // has results.
        relatedWordsResult = searchResultPage.getRelatedWords();
        refreshRecipeList();
        // Page 1 positions are the slot's relative positions unchanged, because the offset (1 - 1)
        // * 30 is 0.
        pageRecipeIds.addAll(computeInfeedPositions(1));
        showTopAds((AdCreativeSet) result.first);
        loadInfeedAds(pageRecipeIds);
        ScreenTracker.finish(GTM_SCREEN_NAME);
    }

    private static void ignoreRequestError(Throwable throwable) {

    }

    private Observable<AdCreativeSet> createBannerObservable() {
        // The banner request passes a recipe count of 0; only infeed requests pass the number of
        // positions.
        return createSearchObservable(AdPlacement.RESULT_BANNER, keyword, 0);
    }

    /**
     * Inserts the related-words view at the position the entity carries, but only when the builder
     * returns a view. The shown event is posted either way.
     */
    protected void setupRelatedWords() {
        View relatedWordsView = RelatedWordsViewBuilder.build(getActivity(), relatedWordsResult, fragmentTransitionController, keyword, relatedWordsResult.getPosition(), 0);
        if (relatedWordsView != null) {
            Logger.debug("setup", "setupRelatedWords:getPosition:" + relatedWordsResult.getPosition());
            recipeAdapter.insertView(relatedWordsResult.getPosition(), relatedWordsView);
        }
        com.torvera.android.activities.events.RelatedWordsShownEvent event = new com.torvera.android.activities.events.RelatedWordsShownEvent(relatedWordsResult, relatedWordsResult.getPosition(), keyword);
        BusProvider.getInstance().post(event);
    }

    /**
     * Same pattern for the related-words banner: the view is inserted only when built, and the
     * event is posted regardless.
     */
    protected void setupRelatedWordsBanner() {
        View relatedWordsView = RelatedWordsBannerViewBuilder.build(getActivity(), relatedWords, fragmentTransitionController, 0);
        if (relatedWordsView != null) {
            recipeAdapter.insertView(relatedWords.getPosition(), relatedWordsView);
        }
        com.torvera.android.activities.events.RelatedWordsBannerShownEvent event = new com.torvera.android.activities.events.RelatedWordsBannerShownEvent(relatedWords);
        BusProvider.getInstance().post(event);
    }

    /**
     * The check uses the accumulated pageRecipeIds, not the list being loaded. While no position
     * has been collected, an empty creative set is emitted without a network request.
     */
    private Observable<AdCreativeSet> createInfeedObservable(int recipesCount) {
        return (pageRecipeIds.size() > 0 ?
                createSearchObservable(AdPlacement.SEARCH_INFEED, keyword, recipesCount) : Observable.just(createEmptyAdResponse()));
    }

    /**
     * The count sent to the ad request is the number of positions to fill. For example, two
     * positions ask for two creatives.
     */
    private void loadInfeedAds(final List<Integer> recipeIds) {
        Subscription subscription = createInfeedObservable(recipeIds.size())
                .subscribe(new Action1<AdCreativeSet>() {
                    @Override
                    public void call(AdCreativeSet result) {
                        showInfeedAds(recipeIds, result);
                    }
                });
        subscriptions.add(subscription);
    }

    private void showInfeedAds(List recipeIds, AdCreativeSet result) {
        placeInfeedAds(result, recipeIds);
    }

    /**
     * Always emits one AdCreativeSet. Offline, a detached fragment and API errors all yield an
     * empty set, so subscribers never see a failure from this source.
     */
    private Observable<AdCreativeSet> createSearchObservable(final AdPlacement position, final String keyword, final int recipesCount) {
        return NetworkUtils.isConnected(getActivity()) ?
                Observable.create(new Observable.OnSubscribe<AdCreativeSet>() {
                    @Override
                    public void call(final Subscriber<? super AdCreativeSet> observer) {
                        final FragmentActivity activity = getActivity();
                        if (activity == null) {
                            observer.onNext(createEmptyAdResponse());
                            observer.a();
                            return;
                        }
                        // Every subscription, including infeed requests, replaces both
                        // sponsored-link layouts. These fields therefore always point at the
                        // layouts created by the latest ad request.
                        topAdLayout = new AdPsLinkLayout(activity);
                        bottomAdLayout = new AdPsLinkLayout(activity);
                        AdApi.fetchAds(getActivity(), apiClient, position, keyword, recipesCount, new AdCallback() {
                            @Override
                            public void onSuccess(AdCreativeSet result) {
                                observer.onNext(result);
                                observer.a();
                            }

                            @Override
                            public void onError(ApiClientError error) {
                                observer.onNext(createEmptyAdResponse());
                                observer.a();
                            }
                        });
                    }
                }) : Observable.just(createEmptyAdResponse());
    }

    /**
     * A set with an empty creative list, used wherever ads are unavailable so callers can place
     * "nothing" without null checks.
     */
    final AdCreativeSet createEmptyAdResponse() {
        AdCreativeSet response = new AdCreativeSet();
        response.setCreatives(new ArrayList());
        return response;
    }

    /**
     * When the fragment is detached it only hides the layouts. Otherwise it clears both layouts
     * and destroys any previous loader before building a new one, then places the top ad. The
     * bottom ad is placed only when the loader reports more than one ad: a count of 1 gives only
     * the top ad, a count of 2 gives both.
     */
    private void showTopAds(AdCreativeSet result) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            // NOTE: Sometimes fragment can be detached from activity.
            ViewUtils.setVisibility(topAdLayout, View.GONE);
            ViewUtils.setVisibility(bottomAdLayout, View.GONE);
        } else {
            if (topAdsHolder != null) {
                topAdLayout.removeAllViewsInLayout();
                bottomAdLayout.removeAllViewsInLayout();
                topAdsHolder.destroy();
            }

            topAdsHolder = new AdLoader(getActivity(), result);

            placeTopAd(topAdsHolder.getTopAd());

            final int numberOfBottomAd = topAdsHolder.getAdCount();
            if (numberOfBottomAd > 1) {
                placeBottomAd(topAdsHolder.getBottomAd());
            }

            topAdsHolder.start();
        }
    }

    //スポンサードリンク上部位置調整
    private static final int POSITION_TOP_AD = 3;

    //スポンサードリンク表示場所
    private int topAdPosition = POSITION_TOP_AD;

    //スポンサードリンク最上部
    private boolean topAdShown = false;

    /**
     * Position is recomputed each time, because the content count changes as pages are added. An
     * empty slot gets a first insert; an occupied slot gets a refresh.
     */
    private void placeTopAd(final BaseAdLayout topAd) {
        topAdPosition = computeTopAdPosition();
        if (recipeAdapter.getContentCount() < topAdPosition) {
            return;
        }

        if (recipeAdapter.getInsertedView(topAdPosition) == null) {
            insertTopAd(topAd);
        } else {
            refreshTopAd(topAd);
        }
    }

    /**
     * For example, with 2 recipes the ad goes at position 2, after the last recipe; with 10
     * recipes it goes at position 3.
     */
    private int computeTopAdPosition() {
        // 件数が表示位置より少ない場合は末尾に表示する
        if (recipeAdapter.getContentCount() < POSITION_TOP_AD) {
            return recipeAdapter.getContentCount();
        }

        return POSITION_TOP_AD;
    }

    /**
     * Inserts only once per fragment and never for premium accounts. topAdShown then sends later
     * placements to refreshTopAd.
     */
    private void insertTopAd(final BaseAdLayout topAd) {
        if (torveraAccount.isPremium() || topAdShown) {
            return;
        }

        topAdLayout.initAd(topAd, "psm_remove-ad_search-result_display-ad-top_no-data_empty", apiClient, recipeAdapter, topAdPosition);
        topAdShown = true;
        recipeAdapter.insertView(topAdPosition, topAdLayout);
    }

    /**
     * Works only after a first insert. It removes whatever view is inserted at the position,
     * re-initialises the layout, reinserts it and collapses it.
     */
    private void refreshTopAd(final BaseAdLayout topAd) {
        if (torveraAccount.isPremium() || !topAdShown) {
            return;
        }

        if (recipeAdapter.getInsertedView(topAdPosition) != null) {
            recipeAdapter.removeInsertedView(topAdPosition);
        }

        topAdLayout.initAd(topAd, "psm_remove-ad_search-result_display-ad-top_no-data_empty", apiClient, recipeAdapter, topAdPosition);
        recipeAdapter.insertView(topAdPosition, topAdLayout);
        topAdLayout.collapse();
    }

    //スポンサードリンク最下部
    private static final int POSITION_BOTTOM_AD = 15;

    /**
     * Stays at POSITION_BOTTOM_AD; nothing in this class reassigns it.
     */
    private int bottomAdPosition = POSITION_BOTTOM_AD;

    /**
     * Set on the first bottom insert, so later placements refresh instead of inserting again.
     */
    private boolean bottomAdShown = false;

    /**
     * Skipped while there are fewer than 15 content rows. For example, a search with 10 results
     * gets no bottom ad, while a full first page of 30 does.
     */
    private void placeBottomAd(final BaseAdLayout bottomAd) {
        if (recipeAdapter.getContentCount() < bottomAdPosition) {
            return;
        }

        if (recipeAdapter.getInsertedView(bottomAdPosition) == null) {
            insertBottomAd(bottomAd);
        } else {
            refreshBottomAd(bottomAd);
        }
    }

    private void insertBottomAd(final BaseAdLayout bottomAd) {
        if (torveraAccount.isPremium() || bottomAdShown) {
            return;
        }

        bottomAdLayout.initAd(bottomAd, "psm_remove-ad_search-result_display-ad-bottom_no-data_empty", apiClient, recipeAdapter, bottomAdPosition);
        bottomAdShown = true;
        recipeAdapter.insertView(bottomAdPosition, bottomAdLayout);
    }

    /**
     * Mirrors refreshTopAd for position 15: remove the inserted view, re-initialise, reinsert,
     * collapse.
     */
    private void refreshBottomAd(final BaseAdLayout bottomAd) {
        if (torveraAccount.isPremium() || !bottomAdShown) {
            return;
        }

        if (recipeAdapter.getInsertedView(bottomAdPosition) != null) {
            recipeAdapter.removeInsertedView(bottomAdPosition);
        }

        bottomAdLayout.initAd(bottomAd, "psm_remove-ad_search-result_display-ad-bottom_no-data_empty", apiClient, recipeAdapter, bottomAdPosition);
        recipeAdapter.insertView(bottomAdPosition, bottomAdLayout);
        bottomAdLayout.collapse();
    }

    /**
     * Pairs creatives with positions up to the shorter of the two lists. For example, 3 creatives
     * and 2 positions place 2 ads. Any view already inserted at a position is removed first, so
     * reloading in onStart replaces ads instead of stacking them.
     */
    private void placeInfeedAds(AdCreativeSet result, List<Integer> recipeIds) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final AdLoader adLoader = new AdLoader(activity, result);
            if (this.bottomAdsHolder != null) {
                this.bottomAdsHolder.destroy();
            }
            this.bottomAdsHolder = adLoader;

            List<BaseAdLayout> adLayouts = adLoader.getInfeedAds();
            for (int i = 0; i < Math.min(adLayouts.size(), recipeIds.size()); i++) {
                recipeAdapter.removeInsertedView(recipeIds.get(i));

                BaseAdLayout infeedAd = adLayouts.get(i);
                recipeAdapter.insertView(recipeIds.get(i), infeedAd);
                if (infeedAd instanceof TorveraSolleBexInfeedAdLayout) {
                    TorveraSolleBexInfeedAdLayout solleBexInfeedAdLayout = (TorveraSolleBexInfeedAdLayout) infeedAd;
                    // The SolleBex layout gets its index within this batch, not its absolute list
                    // position.
                    solleBexInfeedAdLayout.setAdPosition(i);
                }
                infeedAd.setOnAdClickListener(new OnAdClickListener() {
                    @Override
                    public void onAdClick(boolean isSspAd, String link) {
                        openAdLink(isSspAd, link);
                    }
                });
            }

            // Started only after every ad view has been inserted and given its click listener.
            adLoader.start();
        }
    }

    /**
     * SSP ads open through openAdLink together with apiClient; other ads open as a plain URL.
     */
    private void openAdLink(boolean isSspAd, String link) {
        if (isSspAd){
            UrlOpener.openAdLink(getActivity(), link, apiClient);
        } else {
            UrlOpener.open(getActivity(), link);
        }
    }

    /**
     * Shifts each relative slot position by whole pages and drops duplicates. For example,
     * positions [5, 12, 5] on page 2 become [35, 42].
     */
    private List<Integer> computeInfeedPositions(int i) {
        List<Integer> infeedPositions = new ArrayList<>();
        for (Integer relativeAbs : searchInfeed.getPositions()) {
            int infeedAbsPosition = relativeAbs + (i - 1) * RECIPES_PER_PAGE;
            if (!infeedPositions.contains(infeedAbsPosition)) {
                infeedPositions.add(infeedAbsPosition);
            }
        }
        return infeedPositions;
    }

    /**
     * Stores the entity in relatedWords before emitting it, so setupRelatedWordsBanner can read it
     * later from the field.
     */
    private Observable<? extends RelatedWordsBannerEntity> fetchRelatedWords(final String keyword) {
        return Observable.create(new Observable.OnSubscribe<RelatedWordsBannerEntity>() {

            @Override public void call(final Subscriber<? super RelatedWordsBannerEntity> t1) {
                RelatedWordsApi.fetch(apiClient, keyword,
                        new RelatedWordsCallback() {
                            @Override public void onSuccess(final RelatedWordsBannerEntity word) {
                                relatedWords = word;
                                t1.onNext(relatedWords);
                                t1.a();
                            }
                        });
            }
        });
    }

    /**
     * Nothing runs until subscription. It then sends an analytics event, clears searchType for
     * pages above 1, starts the search, and registers the request with pagination.
     */
    private Observable<ApiRequest> fetchRecipePage(final int page) {
        return Observable.create(new Observable.OnSubscribe<ApiRequest>() {
            @Override public void call(final Subscriber<? super ApiRequest> t1) {
                String GA_CAT_SEARCH_RESULT = "検索結果";
                String GA_EVENT_LOAD = "読み込み";
                // Pages below 100 get their own label, for example page 7 gives "ページング7". Every
                // page from 100 up shares the label "ページング99+".
                String GA_PAGING = page < 100 ? "ページング" + Integer.toString(page) : "ページング99+";
                torveraAnalytics.sendEvent(GA_CAT_SEARCH_RESULT, GA_EVENT_LOAD, GA_PAGING);

                int imageSize = DensityScaler.getPixelSize(getActivity(), R.dimen.search_result_image_size);
                if (page > 1) {
                    searchType = false;
                }
                SearchRequest searchRequest = createRecipeSearchRequest(page, imageSize);

                // The holder lets the callbacks emit the ApiRequest that SearchApi.search returns.
                final ValueHolder<ApiRequest> ref = new ValueHolder<ApiRequest>();
                ref.set(SearchApi.search(apiClient, searchRequest, new SearchCallback() {
                    @Override
                    public void onSuccess(int totalCount, SearchResultPageEntity searchResultPage) {
                        // Results are stored on the fragment instead of being emitted. Subscribers
                        // call refreshRecipeList, which reads these fields, and a total of 0 shows
                        // the empty view at once.
                        SearchResultDateFragment.this.totalResultCount = totalCount;
                        SearchResultDateFragment.this.searchResultPage = searchResultPage;
                        if (totalResultCount == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }

                        t1.onNext(ref.get());
                        t1.a();

                        List<Recipe> recipes = Recipe.entityToModel(searchResultPage.getRecipes());
                        recipeAdapter.preloadRecipes(recipes);
                    }

                    @Override
                    public void onError(ApiClientError error) {
                        // When nothing is listed yet, the failure replaces the screen with the
                        // error view and cancels screen timing. On later pages it only ends the
                        // loading state. The request is emitted either way, so subscribers still
                        // finish.
                        if (recipeAdapter.getCount() == 0) {
                            ScreenTracker.cancel(GTM_SCREEN_NAME);
                            errorView.showApiError(error, "search/");
                            progressContainer.setVisibility(View.INVISIBLE);
                        } else {
                            pagination.finishLoading();
                        }

                        t1.onNext(ref.get());
                        t1.a();
                    }
                }));

                // Registers the in-flight request with pagination right after the search starts,
                // before any result arrives.
                pagination.setRequest((ApiRequest) ref.get());
            }
        });
    }

    /**
     * Written by the search callback and read by refreshRecipeList; 0 is also the value shown when
     * the search found nothing.
     */
    int totalResultCount = 0;
    /**
     * Cleared after its recipes are added, so a later refresh, such as after the view is
     * recreated, does not add them twice.
     */
    SearchResultPageEntity searchResultPage = null;

    /**
     * Applies whatever fetchRecipePage left in the fields. On the first results page it also adds
     * the header and the related-word rows. With zero results it puts the header in the no-result
     * container instead. Both cases end by hiding progress and ending the pagination loading
     * state.
     */
    final void refreshRecipeList() {
        Logger.debug("setupRecipes", "call:");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // NOTE: Sometimes fragment can be detached from activity.
            return;
        }

        extractInfeedSubscription(searchResultPage);
        if (totalResultCount > 0) {
            emptyView.setVisibility(View.GONE);
            // A header count of 0 means this ListView has not received the header yet, which is
            // true on the first page and after the view is recreated.
            if (searchResultList.getHeaderViewsCount() == 0) {
                showHeader(totalResultCount, true);
                setupRelatedWordsBanner();
                setupRelatedWords();
            }
            onRecipePageLoaded(totalResultCount, searchResultPage);
            searchResultPage = null;
        } else if (totalResultCount == 0) {
            if (searchResultList.getHeaderViewsCount() == 0) {
                showHeader(totalResultCount, false);
            }
            searchResultPage.getRelatedWords();
            // With no results there is no list container, so the shop search gets null and zero
            // counts.
            searchResultBargainHelper.setupShopSearch((ViewGroup) headerView.findViewById(R.id.shop_search_container), null, 0, 0);
        }

        progressContainer.setVisibility(View.GONE);
        pagination.finishLoading();
    }

    private SearchRequest createRecipeSearchRequest(int page, int imageSize) {
        // Every page is requested in date order, with the same keyword, exclusions and conditions.
        return SearchApi.createRequest(keyword, excludeKeyword, searchType, detailSearchConditions, page,
                SearchSortOrder.DATE, imageSize);
    }

    /**
     * Turns entities into models and appends them, then checks whether the honor line's row has
     * been reached. The first call attaches the adapter and inserts a vertical LinearLayout at
     * position 0 as the shop-search container. Later calls only update the counts.
     */
    private void onRecipePageLoaded(int totalResultCount, SearchResultPageEntity searchResultPage) {
        ImageLoader.prepare();
        if (searchResultPage != null) {
            for (RecipeEntity recipe : searchResultPage.getRecipes()) {
                Recipe recipeModel = Recipe.entityToModel(recipe);
                recipeAdapter.add(recipeModel);
            }

            if (recipeAdapter.getContentCount() >= POSITION_HOTWIRE) {
                String honorHeadline = searchResultPage.getPremiumContent().getHonorWire().getText();
                showHonorWire(honorHeadline);
            }
        }

        if (searchResultList.getAdapter() == null) {
            searchResultList.setAdapter(recipeAdapter);
            searchResultList.setOnItemClickListener(this);
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            recipeAdapter.insertView(0, linearLayout);
            searchResultBargainHelper.setupShopSearch((ViewGroup) headerView.findViewById(R.id.shop_search_container), linearLayout, recipeAdapter.getContentCount(), totalResultCount);
        } else {
            searchResultBargainHelper.updateShopSearch(recipeAdapter.getContentCount(), totalResultCount);
        }
    }

    /**
     * The first SEARCH_INFEED slot on the page wins. A null page or a page without that slot keeps
     * the previous slot, so later pages reuse the last known positions.
     */
    private void extractInfeedSubscription(SearchResultPageEntity searchResultPage) {
        if (searchResultPage != null) {
            for (com.torvera.android.commons.pantry.entities.AdSlotEntity subscription : searchResultPage.getAdSlots()) {
                if (subscription.getPlacement().equals(AdPlacement.SEARCH_INFEED.getValue())) {
                    searchInfeed = subscription;
                    return;
                }
            }
        }
        if (searchInfeed == null) {
            searchInfeed = new com.torvera.android.commons.pantry.entities.AdSlotEntity();
        }
    }

    /**
     * Fills in the keyword and total count. The refine title has the exclusion text on its first
     * line, then every condition not excluded from the title, each followed by a space. For
     * example, an exclusion plus two conditions give "<exclusion>\nA B ". An empty title is
     * hidden.
     */
    private void showHeader(int totalResultCount, boolean addHeaderView) {
        ((TextView) headerView.findViewById(R.id.search_keyword_text)).setText(getString(R.string.search_result_keyword, keyword));
        ((TextView) headerView.findViewById(R.id.search_result_count_text)).setText(Integer.toString(totalResultCount));

        StringBuilder titleBuilder = new StringBuilder();

        if (excludeKeyword != null && excludeKeyword.length() > 0) {
            String excludeKeywordTitle = getString(R.string.search_result_exclude_keyword, excludeKeyword);
            titleBuilder.append(excludeKeywordTitle);
        }

        if (detailSearchConditions.length > 0) {
            if (titleBuilder.length() > 0) {
                titleBuilder.append("\n");
            }
            for (DetailSearchCondition detailCondition : detailSearchConditions) {
                if (!detailCondition.isExcludedFromTitle()) {
                    titleBuilder.append(detailCondition.toString()).append(" ");
                }
            }
        }
        TextView titleText = (TextView) headerView.findViewById(R.id.refine_search_keyword_text);
        if (titleBuilder.length() == 0) {
            titleText.setVisibility(View.GONE);
            titleText.setText("");
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(titleBuilder.toString());
        }
        if (addHeaderView) {
            searchResultList.addHeaderView(headerView);
        } else {
            headerNoResultContainer.addView(headerView);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (recipeAdapter != null) {
            // List positions include headers, so they are removed first. For example, with one
            // header, tapping list row 4 looks up adapter position 3.
            final int position = i - searchResultList.getHeaderViewsCount();
            Recipe recipeData = recipeAdapter.getRecipe(position);
            // Only rows for which the adapter returns a recipe navigate to the detail screen.
            if (recipeData != null) {
                RecipeDetailFragment fragment = RecipeDetailFragment.newInstanceWithPosition(recipeData.getId(), keyword, recipeData.getCustomPhotoUrl(), recipeData.getUserName(), recipeData.getDescription(), "mf_search-result_recipe-list", position);
                fragmentTransitionController.navigateTo(fragment);
            }
        } else {
            Logger.warn(TAG, "adapter is null.");
        }
    }

    // 殿堂入りワイヤー
    private boolean honorWireShown = false;

    /**
     * Returns without inserting when the text is empty, the position is already taken, or the line
     * was shown before. The flag is set before the view is built.
     */
    private void showHonorWire(String hotWireText) {
        // テキストがカラ、または一度表示していたらこれ以上表示しない
        if (TextUtils.isEmpty(hotWireText) || recipeAdapter.getInsertedView(POSITION_HOTWIRE) != null || honorWireShown) {
            return;
        }

        honorWireShown = true;

        final View honorWireView = View.inflate(getActivity(), R.layout.ps_search_honor_wire, null);
        honorWireView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHonorWireClick(v);
            }
        });

        final TextView hotWireTextView = (TextView) honorWireView.findViewById(R.id.search_keyword_ps_text);
        hotWireTextView.setText(hotWireText);

        recipeAdapter.insertView(POSITION_HOTWIRE, honorWireView);
    }

    /**
     * Free accounts get the premium dialog; premium accounts go to the honor recipe list for the
     * same keyword.
     */
    private void onHonorWireClick(View v) {
        if (!torveraAccount.isPremium()) {
            NeedPremiumDialog.newInstance(getActivity(), NeedPremiumType.HONOR_RECIPE, "psm_honour-recipe_search-result_1line-link_no-data_empty").show(getFragmentManager(), null);
        } else {
            fragmentTransitionController.navigateTo(HonorRecipeListFragment.newInstance(keyword));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ad loaders follow the fragment's resume and pause so they run only while it is visible.
        if (topAdsHolder != null) {
            topAdsHolder.resume();
        }
        if (bottomAdsHolder != null) {
            bottomAdsHolder.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (topAdsHolder != null) {
            topAdsHolder.pause();
        }
        if (bottomAdsHolder != null) {
            bottomAdsHolder.pause();
        }
    }

    /**
     * Releases the helper and presenter, destroys both loaders, cancels all subscriptions and
     * unregisters from the bus before the view goes away. The adapter and the collected positions
     * stay for the next view.
     */
    @Override
    public void onDestroyView() {
        searchResultBargainHelper.release();
        psBannerPresenter.destroy();
        if (topAdsHolder != null) {
            topAdsHolder.destroy();
        }
        if (bottomAdsHolder != null) {
            bottomAdsHolder.destroy();
        }

        subscriptions.unsubscribeAll();

        BusProvider.getInstance().unregister(this);

        super.onDestroyView();
    }

    /**
     * Each capacity outcome leads to one reaction: tag selection, premium dialog, toast, login
     * dialog or a generic error message. The inspection subscription is kept with the others.
     */
    private void checkBookmarkCapacity(final Recipe recipe) {
        Subscription subscription = bookmarkCapacityInspector.inspect(this, new BookmarkCapacityCallback() {
            @Override
            public void onAvailable(final BookmarkStats stats) {
                showBookmarkTagSelection(recipe, stats);
            }

            @Override
            public void onFreeUserLimitReached(final BookmarkStats stats) {
                showPremiumDialog(NeedPremiumType.MYFOLDER_RECIPE,
                        "psm_my-folder_search-show_overlay-free-added-capacity-limit-dialog_empty_empty");
            }

            @Override
            public void onPaidUserLimitReached(final BookmarkStats stats) {
                ToastUtils.show(getActivity(), R.string.dialog_over_bookmark_ps);
            }

            @Override
            public void onNotLoggedIn() {
                showLoginDialog(R.string.save_recipe_not_login_message);
            }

            @Override
            public void onError() {
                ErrorMessages.show(getActivity());
            }
        });

        subscriptions.add(subscription);
    }

    /**
     * The result returns to onActivityResult under REQUEST_CODE_BOOKMARK_TAG_SELECTION.
     */
    private void showBookmarkTagSelection(Recipe recipe, BookmarkStats stats) {
        String title = getString(R.string.save_recipe_bookmark_tag);
        startActivityForResult(BookmarkTagSelectionActivity.createIntent(getActivity(), title, recipe.getId(), stats), REQUEST_CODE_BOOKMARK_TAG_SELECTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BOOKMARK_TAG_SELECTION:
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras fall back to id 0.
                    int recipeId = data.getIntExtra("result_recipe_id", 0);
                    recipeAdapter.setBookmarked(recipeId, true);
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    int errorCode = data.getIntExtra("result_bookmark_error", 0);
                    // Code 3 shows the same premium dialog as onFreeUserLimitReached, and code 2
                    // the same toast as onPaidUserLimitReached. Any other code is ignored.
                    if (errorCode == 3) {
                        showPremiumDialog(NeedPremiumType.MYFOLDER_RECIPE, "psm_my-folder_search-show_overlay-free-added-capacity-limit-dialog_empty_empty");
                    } else if (errorCode == 2) {
                        ToastUtils.show(getActivity(), getString(R.string.dialog_over_bookmark_ps));
                    }
                }
                break;
        }
    }

    /**
     * Deletes the bookmark. Success and failure both end in the adapter's bookmark state or a
     * toast.
     */
    private void subscribeBookmark(final Recipe recipe) {
        bookmarksObservable.deleteBookmark(recipe)
                .a(new SubscriptionObserver(subscriptions))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        onBookmarkDeleted(recipe, result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onBookmarkError(recipe, throwable);
                    }
                });
    }

    private void onBookmarkDeleted(Recipe recipe, Boolean result) {
        recipeAdapter.setBookmarked(recipe.getId(), false);
        ToastUtils.show(getActivity(), R.string.bookmark_deleted);
    }

    /**
     * A bookmark that was not found is treated as already removed, so the recipe is unmarked. Any
     * other error shows the network error toast.
     */
    private void onBookmarkError(Recipe recipe, Throwable error) {
        if (error instanceof BookmarkNotFoundException) {
            recipeAdapter.setBookmarked(recipe.getId(), false);
        } else {
            ToastUtils.show(getActivity(), R.string.network_error);
        }
    }

    private void showLoginDialog(int messageResId) {
        // Both dialogs are shown through the activity's support fragment manager, so they need the
        // fragment to be attached.
        LoginOrRegistrationDialog.newInstance(getActivity(), messageResId).show(getActivity().getSupportFragmentManager(), LoginOrRegistrationDialog.TAG);
    }

    private void showPremiumDialog(NeedPremiumType type, String xgContent) {
        NeedPremiumDialog.newInstance(getActivity(), type, xgContent).show(getActivity().getSupportFragmentManager(), null);
    }
}
