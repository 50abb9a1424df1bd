/*
 * Shows recipe search results sorted by popularity in a paged list, with a header that restates
 * the keyword, the hit count and any refine conditions. Each page request goes through fetchPage;
 * its callback stores the total and the raw response in shared fields, and updateViews then
 * consumes them to add the header, append recipes and drive the shop banner helper. Event bus
 * events insert related-word and recommend-menu rows into the adapter. Bookmark taps first run a
 * capacity check, then open a tag picker whose result comes back through onActivityResult, while
 * removals go through the bookmarks observable. The event bus registration and the helper setup in
 * onActivityCreated are released again in onDestroyView.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.rx.operators.SubscriptionObserver;
import com.torvera.android.rx.subscriptions.SubscriptionHolder;
import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.SearchApi;
import com.torvera.android.activities.api.SearchCallback;
import com.torvera.android.activities.api.SearchRequest;
import com.torvera.android.activities.api.SearchSortOrder;
import com.torvera.android.activities.dialogs.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.events.LoadRecommendMenuEvent;
import com.torvera.android.activities.events.LoadRelatedWordsEvent;
import com.torvera.android.activities.exceptions.BookmarkNotFoundException;
import com.torvera.android.activities.paging.ListViewPagingTarget;
import com.torvera.android.activities.paging.OnLoadFinishedListener;
import com.torvera.android.activities.paging.Paginator;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.ParentFragmentFinder;
import com.torvera.android.activities.fragments.helpers.SearchResultBargainHelper;
import com.torvera.android.activities.observables.bookmarks.BookmarksObservable;
import com.torvera.android.activities.models.BookmarkStats;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BookmarkCapacityCallback;
import com.torvera.android.activities.tools.BookmarkCapacityInspector;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.utils.ErrorNotifier;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.activities.views.RecipeBookmarkListener;
import com.torvera.android.activities.views.RecommendMenuViewFactory;
import com.torvera.android.activities.views.RelatedWordsViewFactory;
import com.torvera.android.commons.utils.BundleUtils;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.RecommendMenuEntity;
import com.torvera.android.commons.pantry.entities.RelatedWordsEntity;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.List;

import roboguice.inject.InjectView;

import rx.Subscription;

public class SearchResultPopularFragment extends RoboFragmentBase implements AdapterView.OnItemClickListener {
    private static final String TAG = SearchResultPopularFragment.class.getSimpleName();

    @Inject
    private AnalyticsTracker torveraAnalytics;
    @InjectView(R.id.progress_container_layout)
    LinearLayout progressContainer;
    @InjectView(R.id.search_result_list)
    private ListView searchResultList;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @InjectView(R.id.empty)
    LinearLayout emptyView;
    @InjectView(R.id.header_noresult_container_layout)
    private FrameLayout headerNoResultContainer;
    @Inject
    private SearchResultBargainHelper searchResultBargainHelper;
    @Inject
    private BookmarksObservable bookmarksObservable;
    @Inject
    private BookmarkCapacityInspector bookmarkCapacityInspector;
    @Inject
    private FragmentTransitionController fragmentTransitionController;

    RecipeAdapter adapter;

    @Inject
    private TorveraAccount torveraAccount;
    @Inject
    private ApiClient apiClient;
    private String keyword;
    private String excludeKeyword;
    private DetailSearchCondition[] searchConditions;
    private View headerView;
    private LinearLayout shopBannerViews;

    /**
     * Each later page builds its request with loadPage, so it shares the same completion path as
     * the first page. Note that loadPage can return null when the fragment is detached.
     */
    Paginator paginator = new Paginator() {
        @Override
        public void onLoadNextPage() {
            startLoading(loadPage(getNextPage()));
        }
    };

    /**
     * Hand-off between the search callback and updateViews. The callback writes both fields before
     * it triggers updateViews. lastResponse is cleared once appended, so a later updateViews with
     * no new response adds no duplicate rows.
     */
    int totalCount = 0;
    SearchResultEntity lastResponse = null;
    /**
     * Recipe sent to the tag picker and still waiting for its result. onActivityResult marks it
     * bookmarked only on success.
     */
    private Recipe pendingBookmarkRecipe;
    private final SubscriptionHolder subscriptions = new SubscriptionHolder();

    /**
     * The keys written here must match the ones onCreate reads. onCreate rejects a fragment that
     * has no arguments, so this factory is the supported way to build one.
     */
    public static SearchResultPopularFragment newInstance(String keyword, String excludeKeyword, DetailSearchCondition[] searchConditions) {
        SearchResultPopularFragment fragment = new SearchResultPopularFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("exclude_keyword", excludeKeyword);
        bundle.putParcelableArray("detail_search_conditions", searchConditions);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.start("search_popular");
        final Bundle args = getArguments();
        if(args == null)
            throw new IllegalArgumentException("Invalid null arguments");
        keyword = args.getString("keyword");
        // A null or empty keyword is left as is; any other keyword has surrounding whitespace
        // trimmed before it is used in requests and in the header.
        if(!TextUtils.isEmpty(keyword)){
            keyword = keyword.trim();
        }
        excludeKeyword = args.getString("exclude_keyword");
        searchConditions = BundleUtils.getParcelableArray(args, "detail_search_conditions", DetailSearchCondition.class);
        // The adapter is created here rather than with the view, so its recipes survive a view
        // rebuild, and loadOrShowResults can reuse them without fetching again.
        adapter = new RecipeAdapter(getActivity(), true);
        adapter.setBookmarkListener(new RecipeBookmarkListener() {
            @Override
            public void onAddBookmark(Recipe recipe) {
                checkBookmarkCapacity(recipe);
            }

            @Override
            public void onRemoveBookmark(Recipe recipe) {
                saveBookmark(recipe);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is inflated without a parent. setupHeader later attaches it either to the
        // list or to the no-result container, depending on the total count.
        headerView = inflater.inflate(R.layout.listitem_search_result_header, null, false);
        return inflater.inflate(R.layout.fragment_search_result_popularity, null, false);
    }

    @Override
    public void onDestroyView() {
        // Undoes the setup done in onActivityCreated. Clearing the holder drops pending capacity
        // checks and deletions, so their callbacks cannot touch the views being torn down.
        searchResultBargainHelper.destroy();
        subscriptions.clear();
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getInstance().register(this);

        searchResultBargainHelper.setFragment(this);
        searchResultBargainHelper.setKeyword(keyword);
        searchResultBargainHelper.setAdapter(adapter);
        searchResultBargainHelper.setEmptyView(emptyView);
        searchResultBargainHelper.setProgressView(progressContainer);
        // The number passed here and the trailing 1 given to the view factories are passed through
        // unchanged; their meaning lies in the helper and the factories.
        searchResultBargainHelper.setSearchType(1);
        searchResultBargainHelper.setParent(ParentFragmentFinder.find(getParentFragment()));
        paginator.setTarget(new ListViewPagingTarget(searchResultList));

        // The banner and its divider in the shared header layout are always hidden on this screen.
        View psBanner = headerView.findViewById(R.id.ps_banner_search_top);
        psBanner.setVisibility(View.GONE);
        View divider = headerView.findViewById(R.id.divider_above_ps_banner);
        divider.setVisibility(View.GONE);

        loadOrShowResults();
        adapter.setBookmarkEnabled(true);
    }

    private void loadOrShowResults() {
        // After a view rebuild the adapter still holds rows, so only the views are rebuilt. The
        // first visit starts from page 1.
        if (adapter.getCount() > 0) {
            updateViews();
        } else {
            paginator.startLoading(loadPage(1));
        }
    }

    private ApiRequest loadPage(final int page) {
        return fetchPage(page, new OnLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                updateViews();
            }
        } );
    }

    @Subscribe
    public void onLoadRecommendMenuEvent(LoadRecommendMenuEvent event) {
        // Events with no payload are ignored. Rows land at the position carried by the entity, so
        // results already shown stay in place.
        if (event != null && event.getRecommendMenu() != null) {
            addRecommendMenu(event.getRecommendMenu());
        }
    }

    @Subscribe
    public void onLoadRelatedWordsEvent(LoadRelatedWordsEvent event) {
        if (event != null && event.getRelatedWords() != null) {
            addRelatedWords(event.getRelatedWords(), event.getKeyword(), event.getPosition());
        }
    }

    private void addRelatedWords(RelatedWordsEntity response, String extrasKeyword, int position) {
        // The event's position goes to the factory, but the row is inserted at the entity's own
        // position. A null view from the factory means nothing is inserted.
        View relatedWordsView = RelatedWordsViewFactory.create(getActivity(), response, fragmentTransitionController, extrasKeyword, position, 1);
        if (relatedWordsView == null) return;
        adapter.insertView(response.getPosition(), relatedWordsView);
    }

    protected void addRecommendMenu(RecommendMenuEntity recommendMenuResponse) {
        View recommendMenuView = RecommendMenuViewFactory.create(getActivity(), recommendMenuResponse, fragmentTransitionController, 1);
        if (recommendMenuView != null) {
            adapter.insertView(recommendMenuResponse.getPosition(), recommendMenuView);
        }
    }

    private ApiRequest fetchPage(final int page, final OnLoadFinishedListener callback) {
        if (getActivity() == null) {
            return null;
        }
        // Pages past 99 share one label. Page 7 gets the suffix "7", while page 120 gets "99+".
        String pageParam = "ページング" + ((page < 100) ? Integer.toString(page) : "99+");
        torveraAnalytics.trackEvent("検索結果", "読み込み", pageParam);

        // The image size is converted to pixels for this screen's density and sent with the
        // request.
        int squarePhotoSize = DensityScaler.getDimensionPixelSize(getActivity(), R.dimen.search_result_image_size);
        SearchRequest request = buildSearchRequest(page, squarePhotoSize);

        return SearchApi.search(apiClient, request, new SearchCallback() {
            @Override
            public void onSuccess(int totalCount, SearchResultEntity response) {
                // The fields must be set before callback.onLoadFinished, because updateViews reads
                // totalCount and lastResponse to decide what to draw. Bookmark states are loaded
                // only after the rows have been appended.
                SearchResultPopularFragment.this.totalCount = totalCount;
                SearchResultPopularFragment.this.lastResponse = response;
                if (SearchResultPopularFragment.this.totalCount == 0) {
                    SearchResultPopularFragment.this.emptyView.setVisibility(View.VISIBLE);
                }
                callback.onLoadFinished();
                List<Recipe> items = Recipe.entityToModel(response.getRecipes());
                adapter.loadBookmarkStates(items);
                ScreenTracker.finish("search_popular");
            }

            @Override
            public void onFailure(ApiClientError error) {
                // With nothing shown yet, the failure replaces the list with the error view and
                // ends paging. Otherwise the loaded recipes stay, paging is ended, and the callback
                // runs so updateViews() hides progress. The no-result header is not added over
                // the error view.
                if (SearchResultPopularFragment.this.adapter.getCount() == 0) {
                    ScreenTracker.fail("search_popular");
                    errorView.showApiError(error, "search/");
                    progressContainer.setVisibility(View.INVISIBLE);
                    paginator.finishLoading();
                } else {
                    paginator.finishLoading();
                    callback.onLoadFinished();
                }
            }
        });

    }

    /**
     * Runs after each page load and on view rebuild. If the fragment has detached by the time a
     * response arrives, nothing is touched. In every other case progress is hidden and paging is
     * ended at the bottom.
     */
    final void updateViews() {
        if (getActivity() == null) return;

        if (totalCount > 0) {
            emptyView.setVisibility(View.GONE);
            // The header is only added once per list view. A rebuilt view starts with no headers,
            // so it gets the header again.
            if (searchResultList.getHeaderViewsCount() == 0) {
                setupHeader(totalCount, true);
            }
            // After a failure on a later page, lastResponse is already null. appendRecipes then
            // adds no rows and only refreshes the banner with the counts from the last success.
            appendRecipes(totalCount, lastResponse);
            lastResponse = null;
        } else if (totalCount == 0) {
            if (searchResultList.getHeaderViewsCount() == 0) {
                setupHeader(totalCount, false);
            }

            // 0件用にお買い物バナーを表示する
            ViewGroup shopViewContainer = (ViewGroup) headerView.findViewById(R.id.shop_search_container);
            searchResultBargainHelper.showShopBanner(shopViewContainer, null, 0, 0);
        }

        progressContainer.setVisibility(View.GONE);
        paginator.finishLoading();
    }

    private SearchRequest buildSearchRequest(int page, int squarePhotoSize) {
        SearchRequest request = SearchApi.createRequest(keyword, excludeKeyword, false, searchConditions, page, SearchSortOrder.POPULARITY, squarePhotoSize);
        return request;
    }

    private void appendRecipes(int totalCount, SearchResultEntity response) {
        ImageLoader.prepare();

        if (response != null) {
            // Change notifications are turned off while a page is added, and a single
            // notifyDataSetChanged follows. The list therefore redraws once per page, for example
            // once for 20 rows rather than 20 times.
            adapter.setNotifyOnChange(false);
            for (RecipeEntity entity : response.getRecipes()) {
                Recipe model = Recipe.entityToModel(entity);
                adapter.add(model);
            }
            adapter.notifyDataSetChanged();
        }

        // A missing adapter means this is the first append for this list view, either on first
        // load or after a view rebuild. Only then are the adapter, the click listener and the
        // banner wired.
        if (searchResultList.getAdapter() == null) {
            searchResultList.setAdapter(adapter);
            searchResultList.setOnItemClickListener(this);

            // The banner row container is created once and inserted at adapter position 0. On a
            // view rebuild it is emptied and handed to the helper again, not inserted a second
            // time.
            if (shopBannerViews == null) {
                shopBannerViews = new LinearLayout(getActivity());
                shopBannerViews.setOrientation(LinearLayout.VERTICAL);
                adapter.insertView(0, shopBannerViews);
            } else {
                shopBannerViews.removeAllViews();
            }
            LinearLayout views = shopBannerViews;
            View shopViewContainer = headerView.findViewById(R.id.shop_search_container);
            searchResultBargainHelper.showShopBanner((ViewGroup) shopViewContainer, views, adapter.getRecipeCount(), totalCount);
        } else {
            // Later pages only report progress, for example 40 recipes loaded out of 57.
            searchResultBargainHelper.updateShopBanner(adapter.getRecipeCount(), totalCount);
        }
    }

    private void setupHeader(int totalCount, boolean setupHeaderView) {
        TextView keywordText = (TextView) headerView.findViewById(R.id.search_keyword_text);
        keywordText.setText(getString(R.string.search_result_keyword, this.keyword));
        TextView resultText = (TextView) headerView.findViewById(R.id.search_result_count_text);
        resultText.setText(Integer.toString(totalCount));

        final StringBuilder searchConditionString = new StringBuilder();

        // The condition text is built from up to two parts: the exclude keyword line, then a
        // newline, then each non-empty condition followed by a space. With an exclude keyword and
        // two set conditions, the result is the exclude text, a newline, and then "A B ".
        if (excludeKeyword != null && excludeKeyword.length() > 0) {
            searchConditionString.append(getString(R.string.search_result_exclude_keyword, excludeKeyword));
        }

        // searchConditions must be non-null here, because its length is read directly.
        if (searchConditions.length > 0) {
            if (searchConditionString.length() > 0) {
                searchConditionString.append("\n");
            }
            for (DetailSearchCondition condition : searchConditions) {
                if (!condition.isEmpty()) {
                    searchConditionString.append(condition.toString()).append(" ");
                }
            }
        }

        TextView refineSearchConditionTextView = (TextView) headerView.findViewById(R.id.refine_search_keyword_text);
        // With no exclude keyword and no non-empty condition, the refine line is hidden and
        // cleared, so old text cannot remain from an earlier header setup.
        if (searchConditionString.length() == 0) {
            refineSearchConditionTextView.setVisibility(View.GONE);
            refineSearchConditionTextView.setText("");
        } else {
            refineSearchConditionTextView.setVisibility(View.VISIBLE);
            refineSearchConditionTextView.setText(searchConditionString.toString());
        }

        // リストのヘッダービューとして表示させる
        if (setupHeaderView) {
            searchResultList.addHeaderView(headerView);
        } else {
            headerNoResultContainer.addView(headerView);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapter == null) {
            Logger.debug(TAG, "adapter is null.");
            return;
        }
        // List positions count the header rows, but the adapter does not. With one header, a tap
        // at position 3 becomes index 2, and that index is also passed on to the detail screen.
        int index = position - searchResultList.getHeaderViewsCount();
        Recipe recipe = adapter.getRecipe(index);
        if (recipe != null) {
            RecipeDetailFragment nextFragment = RecipeDetailFragment.newInstanceWithPosition(recipe.getId(), keyword, recipe.getCustomPhotoUrl(), recipe.getUserName(), recipe.getDescription(), "mf_search-result_recipe-list", index);
            fragmentTransitionController.transitionTo(nextFragment);
        }
    }

    private void checkBookmarkCapacity(final Recipe recipe) {
        // The inspector reports exactly one outcome through these callbacks. Only the available
        // outcome continues to the tag picker; each limit, the not-logged-in case and errors each
        // end in a dialog or toast.
        Subscription subscription = bookmarkCapacityInspector.inspect(this, new BookmarkCapacityCallback() {
            @Override
            public void onAvailable(BookmarkStats bookmarkStats) {
                openBookmarkTagSelection(recipe, bookmarkStats);
            }

            @Override
            public void onAddedRecipeLimitExceeded(BookmarkStats bookmarkStats) {
                showPremiumDialog(NeedPremiumType.MYFOLDER_RECIPE, "psm_my-folder_search-show_overlay-free-added-capacity-limit-dialog_empty_empty");
            }

            @Override
            public void onBookmarkLimitExceeded(BookmarkStats bookmarkStats) {
                ToastUtils.show(getActivity(), R.string.dialog_over_bookmark_ps);
            }

            @Override
            public void onNotLoggedIn() {
                showLoginDialog(R.string.save_recipe_not_login_message);
            }

            @Override
            public void onError() {
                ErrorNotifier.show(getActivity());
            }
        }
        );
        // The subscription is kept so that onDestroyView can clear it if the check is still
        // running.
        subscriptions.add(subscription);
    }

    private void openBookmarkTagSelection(Recipe recipe, BookmarkStats bookmarkStats) {
        this.pendingBookmarkRecipe = recipe;

        String title = getString(R.string.save_recipe_bookmark_tag);
        Intent intent = BookmarkTagSelectionActivity.createIntent(getActivity(), title, recipe.getId(), bookmarkStats);
        // Request code 1 must match the case in onActivityResult, or the result is dropped.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (pendingBookmarkRecipe != null) {
                        adapter.setBookmarked(pendingBookmarkRecipe.getId(), true);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    int errorCode = data.getIntExtra("result_bookmark_error", 0);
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
     * Deletes the bookmark for the recipe. The observer is built with the shared holder, and the
     * lambdas route success and failure back into the adapter.
     */
    public void saveBookmark(final Recipe recipe) {
        bookmarksObservable.deleteBookmark(recipe).a(new SubscriptionObserver(subscriptions))
                .subscribe(removed -> onBookmarkSaved(recipe, removed),
                        error -> onBookmarkError(recipe, error));
    }

    private void onBookmarkSaved(Recipe recipe, Boolean removed) {
        adapter.setBookmarked(recipe.getId(), false);
        ToastUtils.show(getActivity(), R.string.bookmark_deleted);
    }

    private void onBookmarkError(Recipe recipe, Throwable error) {
        // A bookmark that is already gone counts as removed, so the icon is still cleared. Any
        // other error leaves the state as it is and shows a network error.
        if (error instanceof BookmarkNotFoundException) {
            adapter.setBookmarked(recipe.getId(), false);
        } else {
            ToastUtils.show(getActivity(), R.string.network_error);
        }
    }

    private void showLoginDialog(int messageFromId) {
        // Both dialog helpers use the activity's support fragment manager, so they must only run
        // while the fragment is attached.
        LoginOrRegistrationDialog.newInstance(getActivity(), messageFromId).show(getActivity().getSupportFragmentManager(), LoginOrRegistrationDialog.TAG);
    }

    private void showPremiumDialog(NeedPremiumType type, String trackingReferrer) {
        DialogFragment frag = NeedPremiumDialog.newInstance(getActivity(), type, trackingReferrer);
        frag.show(getActivity().getSupportFragmentManager(), null);
    }
}
