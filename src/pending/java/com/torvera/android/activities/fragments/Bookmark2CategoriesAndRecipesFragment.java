/*
 * Shows one bookmark category: its sub-categories as two-column rows in a list header, and the
 * bookmarked recipes in that category as a paged list. On first display refreshView finds no
 * loaded page and calls loadCategoriesFromApi, which zips the sub-category fetch with bookmark
 * page 1, fills the adapter, count and header, then hands the paging info to setupFooter.
 * setupFooter either adds the end-of-list footer or starts a RepeatingTask that fetches later
 * pages and appends them. bookmarkPage, categories, totalCount and currentPage are shared by these
 * steps; a BookmarkTagModifiedEvent clears bookmarkPage and the adapter so the next refreshView
 * fetches again. Taps open sub-categories, recipes or searches through
 * fragmentTransitionController, and three timers feed bookmark2Logger.
 */
package com.torvera.android.activities.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.BookmarkCategoryApiClient;
import com.torvera.android.activities.api.CategoriesResponse;
import com.torvera.android.activities.api.BookmarksResponse;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.databinding.CategoryRowBinding;
import com.torvera.android.activities.databinding.CategoriesBinding;
import com.torvera.android.activities.databinding.CategoriesFooterBinding;
import com.torvera.android.activities.databinding.CategoriesHeaderBinding;
import com.torvera.android.activities.events.BookmarkTagModifiedEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.Bookmark;
import com.torvera.android.activities.models.BookmarkCategory;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.RepeatingTask;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.BookmarkAdapter;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.TagSearchDialog;
import com.torvera.android.commons.utils.CacheCleaner;
import com.torvera.android.commons.utils.StopWatch;
import com.torvera.android.pantryman.response.ApiResponse;
import com.torvera.android.pantryman.response.BookmarkStats;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.List;

import roboguice.inject.InjectView;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class Bookmark2CategoriesAndRecipesFragment extends RoboFragmentBase {

    /**
     * Bundle key under which newInstance stores the category and onActivityCreated reads it back.
     */
    private static final String ARGS_CATEGORY = "args_category";
    @Inject
    FragmentTransitionController fragmentTransitionController;
    @Inject
    ApiClient apiClient;
    @Inject
    TorveraAccount torveraAccount;
    @Inject
    Bookmark2Logger bookmark2Logger;

    @InjectView(R.id.empty)
    private View emptyView;
    @InjectView(R.id.empty_result)
    private View emptyResultView;
    @InjectView(R.id.search_from_all)
    private Button searchFromAllButton;

    /**
     * Created in onCreateView; the header and footer are inflated on their own and only attached
     * to the list later.
     */
    CategoriesBinding binding;
    CategoriesHeaderBinding headerBinding;
    CategoriesFooterBinding footerBinding;

    /**
     * Paging info of the most recently loaded bookmark page; null means nothing has loaded yet,
     * which is how refreshView decides to fetch.
     */
    ApiResponse bookmarkPage;
    List<BookmarkCategory> categories;
    BookmarkAdapter adapter;
    BookmarkCategory category;
    /**
     * Mirrors the number shown in binding.count; addCategoryRows also reads it to decide whether
     * to hide the last row's divider, so it must be set before rows are added.
     */
    private int totalCount;
    /**
     * Set only when the first response reports another page; it drives fetching of pages 2 and on.
     */
    private RepeatingTask loadMoreTask;
    /**
     * Runs from onCreate to onDestroy and gives the duration for logPageView.
     */
    private StopWatch uiTimer;
    /**
     * Restarted on each onResume and stopped on a recipe tap, so it measures time since the screen
     * last became visible.
     */
    private StopWatch clickTimer;
    /**
     * Restarted on each onResume and logged as screen time in onPause.
     */
    private StopWatch pauseTimer;
    @Inject
    private VoiceInputInterface voiceInputInterface;

    /**
     * Starts at 1 because page 1 arrives with the category fetch; a later page raises it only
     * after that page has loaded.
     */
    int currentPage = 1;

    public static Bookmark2CategoriesAndRecipesFragment newInstance(BookmarkCategory category) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_CATEGORY, category);
        Bookmark2CategoriesAndRecipesFragment fragment = new Bookmark2CategoriesAndRecipesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BookmarkAdapter(getActivity());
        // Registers with the Otto bus so onModifyBookmarkTag receives events; onDestroy
        // unregisters.
        EventBus.getInstance().register(this);
        uiTimer = CacheCleaner.startStopWatch();
    }

    @Override
    public void onResume() {
        super.onResume();
        clickTimer = CacheCleaner.startStopWatch();
        pauseTimer = CacheCleaner.startStopWatch();
    }

    @Override
    public void onPause() {
        super.onPause();
        bookmark2Logger.logScreenTime(category, getClass(), pauseTimer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark2_categories_and_recipes, null, false);
        binding = CategoriesBinding.bind(view);
        headerBinding = CategoriesHeaderBinding.bind(inflater.inflate(R.layout.fragment_bookmark2_categories_header, null, false));
        footerBinding = CategoriesFooterBinding.bind(inflater.inflate(R.layout.fragment_bookmark2_categories_and_recipes_footer, null, false));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The category has to be read before refreshView, which uses it for the title and the API
        // calls.
        category = getArguments().getParcelable(ARGS_CATEGORY);
        setupSearchBar();
        showTagSearchDialog();
        refreshView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        // Logged here so the page view covers the whole lifetime timed by uiTimer.
        logPageView();
    }

    private void setupSearchBar() {
        // Retrying goes through refreshView, which fetches again as long as bookmarkPage is still
        // null.
        binding.errorView.setup(new ErrorRetryListener() {
                    @Override
                    public void onRetry() {
                        refreshView();
                    }
                });
    }

    private void showTagSearchDialog() {
        // Puts a tag-search bar in the action bar; only a non-empty first query string opens a
        // result, empty submissions do nothing.
        TagSearchDialog dialog = new TagSearchDialog(getActivity(), getString(R.string.bookmark_tag), new SearchBarCallback() {
            @Override
            public void onSearch(String s, String s2, DetailSearchCondition[] detailSearchConditions) {
                if (!TextUtils.isEmpty(s)) {
                    openTagSearchResult(s);
                }
            }
        }, voiceInputInterface, getString(R.string.search_hint_bookmark_tag_named_all), null);
        ActionBarHelper.setSearchBar((AppCompatActivity) getActivity(), dialog);
    }

    private void openTagSearchResult(String keyword) {
        // -100 is the id of the tag that stands for all bookmarks
        BookmarkTag tag = new BookmarkTag(-100, getString(R.string.bookmark_tag_named_all));
        Bookmark2SearchResultFragment fragment = Bookmark2SearchResultFragment.newInstance(tag, keyword, category);
        fragmentTransitionController.transit(fragment);
        bookmark2Logger.logTagSearch(tag, category, keyword, "bookmark2_category");
    }

    /**
     * Fetches when no page is cached; otherwise rebuilds from cached state, showing the empty
     * state for a zero count or re-adding category rows, footer handling and the count. The
     * adapter lives from onCreate, so recreated views show the already loaded bookmarks without a
     * new request.
     */
    final void refreshView() {
        if (bookmarkPage == null) {
            loadCategoriesFromApi();
        } else if (totalCount == 0) {
            showEmptyState();
        } else {
            addCategoryRows(categories, headerBinding.categoryContainer);
            setupFooter(bookmarkPage);
            setTotalCount(totalCount);
            showContent();
        }
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the header view, so the first bookmark is position 1; header and
                // footer taps give a null item and are skipped by the check below.
                Bookmark bookmark = (Bookmark) binding.listView.getItemAtPosition(position);
                if (bookmark != null) {
                    openRecipe(bookmark.getRecipe(), position);
                }
            }
        });
        // Guarded because refreshView can run again on the same list, and adding the header twice
        // would show it twice.
        if (binding.listView.getHeaderViewsCount() == 0) {
            binding.listView.addHeaderView(headerBinding.getRoot());
        }
        binding.listView.setAdapter(adapter);
        binding.title.setText(category.getTitle());
        searchFromAllButton.setOnClickListener(this::openCategorySearchResult);
    }

    private void openCategorySearchResult(View view) {
        // Searches all recipes with the category's search keyword rather than only the bookmarked
        // ones.
        SearchResultContainerFragment fragment = SearchResultContainerFragment.newInstance(category.getSearchKeyword(), false);
        fragmentTransitionController.transit(fragment);
        bookmark2Logger.logCategorySearch(category, category.getSearchKeyword());
    }

    @Subscribe
    public void onModifyBookmarkTag(BookmarkTagModifiedEvent event) {
        // Only drops cached data; nothing is fetched until refreshView runs again.
        bookmarkPage = null;
        adapter.clear();
    }

    private void loadCategoriesFromApi() {
        // Without a signed-in user nothing is requested, so no content or error is shown.
        final User user = torveraAccount.getUser();
        if (user == null) {
            return;
        }
        // Loads the sub categories together with the first page of bookmarks.
        Observable<Pair<CategoriesResponse, BookmarksResponse>> call =
                Observable.zip(
                        BookmarkCategoryApiClient.fetchCategories(apiClient, user.getId(), Integer.valueOf(category.getId())),
                        BookmarkCategoryApiClient.fetchBookmarks(apiClient, user.getId(), category.getId(), 1)
                , new Func2<CategoriesResponse, BookmarksResponse, Pair<CategoriesResponse, BookmarksResponse>>() {
                    // Combines both responses so the success handler runs once, after both calls
                    // have delivered.
                    @Override
                    public Pair<CategoriesResponse, BookmarksResponse> call(CategoriesResponse categoriesResponse, BookmarksResponse bookmarksResponse) {
                        return Pair.create(categoriesResponse, bookmarksResponse);
                    }
                });
        // categories is assigned first because showEmptyState reads it when adding rows;
        // bookmarkPage is stored before setupFooter, which reads its next-page flag.
        call.subscribe(new Action1<Pair<CategoriesResponse, BookmarksResponse>>() {
                    @Override
                    public void call(Pair<CategoriesResponse, BookmarksResponse> response) {
                        categories = response.first.categories;
                        // This local shadows the field; setTotalCount below is what updates the
                        // field and the on-screen count.
                        int totalCount = response.second.totalCount;
                        setTotalCount(totalCount);
                        if (totalCount == 0) {
                            showEmptyState();
                        } else {
                            appendBookmarks(Bookmark.entityToModel(response.second.bookmarks));
                        }
                        bookmarkPage = response.second.paging;
                        setupFooter(bookmarkPage);
                        addCategoryRows(categories, headerBinding.categoryContainer);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        // A failure only shows the error view when no bookmarks are on screen;
                        // with items already listed it stays silent.
                        if (adapter.getCount() == 0) {
                            showNetworkError();
                        }
                    }
                });
    }

    private void setupFooter(ApiResponse apiResponse) {
        // On the last page the footer marks the end of the list; otherwise a RepeatingTask
        // attached to the list view is given the current paging and a function that builds the
        // request for a page number.
        if (!apiResponse.hasNextPage()) {
            binding.listView.addFooterView(footerBinding.getRoot());
        } else {
            final User user = torveraAccount.getUser();
            if (user == null) {
                return;
            }

            loadMoreTask = new RepeatingTask() {
                @Override
                protected void onLoadRequested() {
                    loadNextPage();
                }
            };
            loadMoreTask.attach(binding.listView);
            loadMoreTask.start(apiResponse, new Func1() {
                @Override
                public Object call(Object input) {
                    return createPageObservable((Integer) input);
                }

                // Wraps the page fetch: on success it appends the bookmarks, updates bookmarkPage,
                // adds the footer once no further page exists, records the page and then emits and
                // completes; on failure it shows the error only for an empty list and passes the
                // error on.
                private Observable<ApiResponse> createPageObservable(final Integer page) {
                    return Observable.create(new Observable.OnSubscribe<ApiResponse>() {
                        @Override
                        public void call(final Subscriber<? super ApiResponse> subscriber) {
                            BookmarkCategoryApiClient.fetchBookmarks(apiClient, user.getId(), category.getId(), page)
                                    .subscribe(new Action1<BookmarksResponse>() {
                                        @Override
                                        public void call(BookmarksResponse categoryResponse) {
                                            appendBookmarks(Bookmark.entityToModel(categoryResponse.bookmarks));
                                            bookmarkPage = categoryResponse.paging;
                                            if (!bookmarkPage.hasNextPage()) {
                                                binding.listView.addFooterView(footerBinding.getRoot());
                                            }
                                            // Updated only after a successful load, so a failed
                                            // request leaves the last loaded page for logPageView.
                                            currentPage = page;
                                            subscriber.onNext(bookmarkPage);
                                            subscriber.onCompleted();
                                        }
                                    },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable t) {
                                            if (adapter.getCount() == 0) {
                                                showNetworkError();
                                            }
                                            subscriber.onError(t);
                                        }
                                    });
                        }
                    });
                }
            });
        }
    }

    /**
     * Keeps the field and the shown number in step; every count change goes through here.
     */
    private void setTotalCount(final int totalCount) {
        this.totalCount = totalCount;
        binding.count.setText(Integer.toString(totalCount));
    }

    /**
     * Clears any bookmarks and puts the sub-category rows in the empty-state container instead of
     * the header. The empty view depends on the category: with no search keyword it is emptyView,
     * with one it is emptyResultView.
     */
    final void showEmptyState() {
        // A zero count also makes addCategoryRows keep every divider.
        setTotalCount(0);
        adapter.clear();
        addCategoryRows(categories, binding.emptyCategoryContainer);
        if (TextUtils.isEmpty(category.getSearchKeyword())) {
            binding.listView.setEmptyView(emptyView);
        } else {
            binding.listView.setEmptyView(emptyResultView);
        }
        showContent();
    }

    /**
     * Hides the spinner so only the error view with its retry remains.
     */
    final void showNetworkError() {
        binding.progress.setVisibility(View.GONE);
        binding.errorView.showError(R.string.network_error, "myfolder/");
    }

    /**
     * showContent hides the spinner and error as soon as any bookmarks arrive.
     */
    private void appendBookmarks(List<Bookmark> newBookmarks) {
        adapter.addAll(newBookmarks);
        adapter.notifyDataSetChanged();
        showContent();
    }

    /**
     * Lays out categories two per row: indices 0 and 1 form row 1, 2 and 3 row 2, and so on. With
     * five categories that makes three rows, and the last row's right cell turns transparent with
     * its overlay hidden. That cell keeps the listener but gets no tag here, and itemClickListener
     * ignores views whose tag is null. Rows are appended to the container, not replacing what is
     * there.
     */
    private void addCategoryRows(List<BookmarkCategory> categories, ViewGroup container) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        for (int i = 0; i < categories.size(); i += 2) {
            CategoryRowBinding categoryRowBinding = CategoryRowBinding.inflate(inflater, null, false);
            BookmarkCategory leftCategory = categories.get(i);
            categoryRowBinding.leftRow.setTag(leftCategory);
            categoryRowBinding.leftTitle.setText(leftCategory.getTitle());
            categoryRowBinding.leftRow.setOnClickListener(itemClickListener);
            if (categories.size() > (i + 1)) {
                BookmarkCategory rightCategory = categories.get(i + 1);
                categoryRowBinding.rightRow.setTag(rightCategory);
                categoryRowBinding.rightTitle.setText(rightCategory.getTitle());
                categoryRowBinding.rightRow.setOnClickListener(itemClickListener);
            } else {
                categoryRowBinding.rightRow.setBackgroundColor(Color.TRANSPARENT);
                categoryRowBinding.rightRow.setOnClickListener(itemClickListener);
                categoryRowBinding.rightOverlay.setVisibility(View.GONE);
            }
            container.addView(categoryRowBinding.getRoot());
        }
        // With bookmarks below, the last row's divider is hidden; in the empty state (count 0)
        // every divider stays.
        if (totalCount > 0 && container.getChildCount() > 0) {
            container.getChildAt(container.getChildCount() - 1).findViewById(R.id.category_divider).setVisibility(View.GONE);
        }
    }

    /**
     * Opens another instance of this fragment for the tapped sub-category, so category screens
     * nest on each navigation.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BookmarkCategory category = (BookmarkCategory) v.getTag();
            if (category != null) {
                Bookmark2CategoriesAndRecipesFragment fragment = Bookmark2CategoriesAndRecipesFragment.newInstance(category);
                fragmentTransitionController.transit(fragment);
                bookmark2Logger.logCategoryClick(category);
            }
        }
    };

    private void openRecipe(Recipe recipe, int index) {
        // The index passed to the logger is the list position, header included.
        RecipeDetailFragment fragment = RecipeDetailFragment.newInstanceWithCategory(recipe.getId(), "mf_my-folder_recipe-list", category);
        fragmentTransitionController.transit(fragment);
        clickTimer.stop();
        bookmark2Logger.logRecipeClick(category, null, recipe.getId(), index, totalCount, "list", clickTimer.getElapsedTime(), "bookmark2_category");
    }

    /**
     * Content becomes visible and the spinner and error view are hidden, whichever state the data
     * is in.
     */
    private void showContent() {
        binding.progress.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    private void logPageView() {
        // -1 marks values unknown because no page was loaded before the fragment was destroyed.
        int totalPages = -1;
        int totalBookmarksCount = -1;
        if (bookmarkPage != null) {
            BookmarkStats bookmarkStats = bookmarkPage.getStats();
            // A loaded page without stats is logged as one page in total.
            totalPages = (bookmarkStats != null) ? bookmarkStats.getPageCount() : 1;
            totalBookmarksCount = bookmarkPage.getTotalCount();
        }
        int adapterCount = -1;
        if (adapter != null) {
            adapterCount = adapter.getCount();
        }
        uiTimer.stop();
        bookmark2Logger.logRecipeList(category, adapterCount, currentPage, totalBookmarksCount, totalPages, "list", uiTimer.getElapsedTime());
    }
}
