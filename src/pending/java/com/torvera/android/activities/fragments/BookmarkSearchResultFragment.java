/*
 * Shows the bookmarks that match a keyword inside one bookmark tag, or across all bookmarks, and
 * loads further result pages as the list scrolls. newInstance stores the tag, an optional category
 * and the keyword in the arguments, and onCreateView reads them back. onViewCreated then either
 * starts the first load with moreLoad(1) or shows what the view model kept. moreLoad runs a recipe
 * search, then fetches the bookmarks for that page's recipe ids and appends them to the adapter,
 * while MoreLoadListener requests later pages. Measurer tickets time the screen, and onPause and
 * onDestroy send usage logs built from that timing and from the paging state.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.datasource.bookmark.Bookmark;
import com.torvera.android.activities.datasource.tier2recipes.Tier2RecipeDataSource;
import com.torvera.android.activities.infra.toolbox.Measurer;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkSearchResultBinding;
import com.torvera.android.activities.listeners.ListViewHolder;
import com.torvera.android.activities.listeners.MoreLoadListener;
import com.torvera.android.activities.models.BookmarkCategory;
import com.torvera.android.activities.models.BookmarkExtensionsKt;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeExtensionsKt;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog;
import com.torvera.android.activities.puree.logs.BookmarkLog;
import com.torvera.android.activities.puree.logs.BookmarkLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.torvera.android.activities.utils.RecipeIdUtils;
import com.torvera.android.activities.views.SelectableBookmarkAdapter;
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater;
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater;
import com.torvera.android.commons.pantry.entities.BookmarkEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;
import com.torvera.android.garage.response.LinkHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import n1.a0.a;

public class BookmarkSearchResultFragment extends TorveraBaseFragment {
    /**
     * Passed to setRecipeCountText when a page returns no recipes and nothing has been loaded yet.
     */
    public static final int ZERO = 0;
    @Inject
    public ApiClient apiClient;
    @Inject
    public TorveraAccount torveraAccount;
    @Inject
    public Tier2RecipeDataSource tier2RecipeDataSource;
    @Inject
    public AppDestinationFactory appDestinationFactory;
    @Inject
    public ServerSettings serverSettings;

    public FragmentBookmarkSearchResultBinding binding;
    public SelectableBookmarkAdapter selectableBookmarkAdapter;
    /**
     * Stays null until onCreateView reads the arguments, and moreLoad dereferences it without a
     * check, so no load may start before the view is created.
     */
    public BookmarkTag bookmarkTag;
    public BookmarkCategory category;
    /**
     * onViewCreated turns a null or empty value into "", so code after that point always sees a
     * non-null keyword.
     */
    public String searchingKeyword;
    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance comes back after
     * recreation and carries the count, saved rows and last-page flag.
     */
    public BookmarkSearchResultViewModel viewModel;
    /**
     * Holds the status returned by the most recent search call, and onDestroy reads its pagination
     * for the leave log.
     */
    public RequestStatus requestStatus;

    /**
     * Updated only from onLoadMore; the first page, which onViewCreated requests directly, keeps
     * the initial 1. The value is logged in onDestroy.
     */
    public int currentPage = 1;
    /**
     * Holds the tier2 subscriptions, which onDestroy clears together.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created in onCreate and closed in onDestroy, and its elapsed time goes into the leave log.
     */
    public Measurer.Ticket startTicket;
    /**
     * Restarted on every onResume and passed to the watch-time log on the following onPause.
     */
    public Measurer.Ticket watchTicket;
    public Measurer.Ticket resumeTicket;

    /**
     * Both the tag and the category go into the bundle under the keys that onCreateView reads. A
     * null category is read back as null, and onDestroy then logs -1 and "null" for it.
     */
    public static BookmarkSearchResultFragment newInstance(@NonNull BookmarkTag bookmarkTag, String query, @Nullable BookmarkCategory category) {
        Bundle args = new Bundle();
        args.putParcelable("args_bookmark_tag", bookmarkTag);
        args.putParcelable("args_bookmark_category", category);
        args.putString("args_searching_keyword", query);

        BookmarkSearchResultFragment fragment = new BookmarkSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class BookmarkSearchResultViewModel extends ViewModel {
        /**
         * Written from each search response and by setRecipeCountText. It is compared with the
         * adapter size to decide the last page.
         */
        public int totalCount;
        /**
         * Null until the first onSaveInstanceState, which fills it with a snapshot of the adapter
         * rows for onCreate to load into a fresh adapter.
         */
        public ArrayList<Bookmark> bookmarks;
        /**
         * 前のHTTPリクエストで最後のページの取得を要求したかどうかの状態
         */
        public boolean isLastPage = false;
    }

    @Override
    public void onAttach(Context context) {
        o1.j.e.g1.p.j.o0(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is filled, because the restored rows are read from this view
        // model.
        viewModel = new ViewModelProvider(this).get(BookmarkSearchResultViewModel.class);
        selectableBookmarkAdapter = new SelectableBookmarkAdapter(getActivity());

        // After recreation the new adapter starts from the saved snapshot, and onViewCreated then
        // skips the first-page request because the adapter is not empty.
        if (viewModel.bookmarks != null) {
            selectableBookmarkAdapter.addAll(viewModel.bookmarks);
        }

        startTicket = Measurer.ticketing();

        // Each tier2 change is observed on the io scheduler and delivered on the main thread, and
        // the adapter is given the updated tier2 recipe id list. The subscription is kept in
        // compositeDisposable until onDestroy.
        compositeDisposable.add(tier2RecipeDataSource.getDidChangeTier2Recipe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isTier2Updated -> selectableBookmarkAdapter.changeRecipeIds(isTier2Updated.getTier2RecipeIds()))
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // When a.isPremiumUser is true for the cached user, the menu shows the current keyword and
        // its callback opens a new bookmark search scoped to this tag's id. Otherwise only the
        // plain bookmark action bar is inflated.
        if (a.isPremiumUser(torveraAccount.getCachedUser())) {
            BookmarkSearchMenuInflater.inflate(requireContext(),
                    menu,
                    inflater,
                    searchingKeyword,
                    () -> {
                        Long sourceBookmarkTagId = bookmarkTag.getId();
                        Intent intent = appDestinationFactory.createBookmarkSearchIntent(requireContext(), sourceBookmarkTagId);
                        startActivity(intent);
                        return null;
                    });
        } else {
            BookmarkActionBarInflater.inflate(getSupportActionBar(), requireContext(), serverSettings);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu is called for this fragment at all.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_search_result, container, false);
        Bundle arguments = getArguments();
        // getArguments is used without a null check, so the fragment must be built through
        // newInstance. The fields are refreshed from the arguments each time a view is created.
        bookmarkTag = arguments.getParcelable("args_bookmark_tag");
        category = arguments.getParcelable("args_bookmark_category");
        searchingKeyword = arguments.getString("args_searching_keyword");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Together with the check below, the header subtitle is set only for a real keyword, while
        // the all-bookmarks intent and search calls still get "".
        if (TextUtils.isEmpty(searchingKeyword)) {
            searchingKeyword = "";
        }
        if (!TextUtils.isEmpty(searchingKeyword)) {
            String title = getString(R.string.subfolder_header_name, searchingKeyword);
            binding.header.setSubHeaderTitle(title);
        }

        // There are three paths. When the flag is not set and the adapter is empty, page 1 is
        // requested and the progress view stays until a callback hides it. When the flag is not
        // set and the adapter holds rows, the saved count and the list are shown, and scrolling
        // still pages. When the flag is set, the list is shown and no scroll listener is set up,
        // so no more pages load.
        if (!viewModel.isLastPage) {
            moreLoadListener.setup(new ListViewHolder(binding.bookmarkRecipeList));
            if (selectableBookmarkAdapter.getCount() == 0) {
                moreLoad(1);
            } else {
                setRecipeCountText(viewModel.totalCount);
                binding.progressContainerLayout.setVisibility(View.GONE);
                binding.containerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);
        }

        // The id the ListView reports for the tapped row, which comes from the adapter, is used as
        // the recipe id for the detail screen.
        binding.bookmarkRecipeList.setOnItemClickListener((parent, v, position, id) -> {
            startActivity(appDestinationFactory.createRecipeDetailIntent(requireContext(), id));
        });

        binding.bookmarkRecipeList.setAdapter(selectableBookmarkAdapter);
        // The empty-result button repeats the same keyword as a search over all bookmarks.
        binding.emptyResult.searchFromAll.setOnClickListener((View v) -> {
            Intent intent = appDestinationFactory.createAllBookmarksSearchIntent(requireContext(), searchingKeyword);
            startActivity(intent);
        });
        // Writes the count back into the view model as well. Before any response this shows the
        // stored value, which is 0 on a fresh fragment.
        setRecipeCountText(viewModel.totalCount);
        selectableBookmarkAdapter.setTier2ButtonListener(tier2ButtonListener);

        // リストビューの最下部にクリップトレイでコンテンツが隠れてしまわない程度の
        // 隙間を作ります。
        Space space = new Space(requireContext());
        // The footer is added as not selectable, so tapping the gap does not reach the item click
        // listener.
        space.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.clip_tray_height_expanded));
        binding.bookmarkRecipeList.addFooterView(space, null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both tickets restart on each resume, so each watch-time log covers only one
        // resume-to-pause span.
        resumeTicket = Measurer.ticketing();
        watchTicket = Measurer.ticketing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // -1 marks values that are unknown because no page was ever loaded. lastLoadedPage takes
        // the page of the pagination's last link, or 1 when that link is absent.
        int totalCount = -1;
        int lastLoadedPage = -1;
        if (requestStatus != null && requestStatus.lastLoadedPagination != null) {
            Pagination pagination = requestStatus.lastLoadedPagination;
            LinkHeader.Link lastLink = pagination.getLastLink();
            lastLoadedPage = lastLink != null ? lastLink.page : 1;
            totalCount = pagination.getTotalCount();
        }
        // -1 means no adapter existed; otherwise it is the number of bookmark rows shown.
        int loadedRecipeCount = -1;
        if (selectableBookmarkAdapter != null) {
            loadedRecipeCount = selectableBookmarkAdapter.getCount();
        }

        // The ticket must be closed before mElapsedTime is read into the log below.
        startTicket.close();
        BookmarkLog bookmarkLog = new BookmarkLog(BookmarkLogger.LogType.LEAVE_RECIPES_IN_SEARCH.getValue(),
                null, null, 0, false, 0, totalCount, lastLoadedPage, loadedRecipeCount,
                currentPage, BookmarkLogger.LayoutType.LIST.getValue(),
                startTicket.mElapsedTime, null, null, null,
                null, 0, false, null,
                0, 0, 0);
        String containerName = bookmarkTag != null ? bookmarkTag.getName() : null;
        bookmarkLog.setContainerName(containerName != null ? containerName : "null");
        // The checks run in order: a null tag gives "null", then isNamedAll gives "all", then
        // isNamedUnTagged gives "untagged", and any other tag gives "tagged".
        bookmarkLog.setContainerType(bookmarkTag == null
                ? "null"
                : bookmarkTag.isNamedAll()
                ? "all"
                : bookmarkTag.isNamedUnTagged()
                ? "untagged"
                : "tagged");
        // Without a tag the total is logged as -1, the same unknown marker used above.
        bookmarkLog.setContainerTotalRecipeCount(bookmarkTag != null ? bookmarkTag.getRecipeCount() : -1);

        if (category != null) {
            bookmarkLog.setCategoryId(category.getId());
            bookmarkLog.setCategoryTitle(category.getTitle());
        } else {
            bookmarkLog.setCategoryId(-1);
            bookmarkLog.setCategoryTitle("null");
        }
        a.send(bookmarkLog);

        // Disposes the tier2 subscriptions so their callbacks no longer touch the adapter once the
        // fragment is gone.
        compositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with onResume: the ticket passed here was started on the most recent resume.
        BookmarkLogger.sendWatchTime(null,
                category,
                searchingKeyword,
                getClass(),
                watchTicket);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the adapter rows into a new list, so later changes to the adapter do not alter
        // the saved snapshot.
        viewModel.bookmarks = new ArrayList<>(selectableBookmarkAdapter.getAll());
    }

    public MoreLoadListener moreLoadListener = new MoreLoadListener(1, 30) {
        @Override
        public void onLoadMore() {
            // Stores the page about to be requested, so the leave log reports the deepest page
            // asked for by scrolling.
            currentPage = moreLoadListener.getNextPage();
            moreLoad(moreLoadListener.getNextPage());
        }
    };

    /**
     * When the cached user has no id, it returns without sending a request or changing any view or
     * listener state.
     */
    public final void moreLoad(int nextPage) {
        Long userId = a.getNullableUserIdForJava(torveraAccount.getCachedUser());
        if (userId == null) {
            return;
        }
        SearchApiClient.OnSearchResultListener listener = new SearchApiClient.OnSearchResultListener() {
            @Override
            public void onError(ApiClientError e) {
                // A failure before any row is loaded replaces the progress view with the error
                // view. A failure on a later page keeps the list and only updates the load
                // listener's state.
                if (selectableBookmarkAdapter.isEmpty()) {
                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.errorView.show(R.string.network_error, "myfolder/");
                } else {
                    moreLoadListener.updateState();
                }
            }

            @Override
            public void onSearchResult(int totalCount, SearchResultEntity searchResultEntity) {
                // Stored and shown before the zero check, so an empty search still shows 0 in the
                // header.
                viewModel.totalCount = totalCount;
                binding.header.setCount(totalCount);

                // When the total is zero, the empty view is attached and the method returns before
                // any recipe conversion or bookmark lookup.
                if (totalCount == 0) {
                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.containerLayout.setVisibility(View.VISIBLE);
                    binding.bookmarkRecipeList.setEmptyView(binding.emptyResult.getRoot());
                    return;
                }

                // The converted recipes are used only to collect recipe ids for the bookmark
                // lookup below.
                ArrayList<Recipe> models = new ArrayList<>();
                for (RecipeEntity entity: searchResultEntity.mRecipes) {
                    models.add(RecipeExtensionsKt.entityToModel(entity));
                }
                Long userId = a.getNullableUserIdForJava(torveraAccount.getCachedUser());
                if (userId != null) {
                    // The page has no recipes even though the total was not zero. The count is
                    // reset to ZERO only when nothing was loaded before, so rows that were already
                    // shown keep their count.
                    if (models.isEmpty()) {
                        if (selectableBookmarkAdapter.isEmpty()) {
                            setRecipeCountText(ZERO);
                            selectableBookmarkAdapter.clear();
                        }
                        binding.bookmarkRecipeList.setEmptyView(binding.emptyResult.getRoot());
                        binding.progressContainerLayout.setVisibility(View.GONE);
                        binding.containerLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A second request turns this page's recipe ids into bookmark entities for
                        // the signed-in user, and the return below leaves all further state
                        // updates to its callbacks.
                        BookmarkApiClient.getBookmarksFromBookmarkTagRecipes(apiClient, userId.intValue(), RecipeIdUtils.getRecipeIdList(models), new BookmarkApiClient.OnBookmarksListener() {
                            @Override
                            public void onError(BookmarkApiClient.BookmarkApiClientError error) {
                                if (selectableBookmarkAdapter.isEmpty()) {
                                    binding.progressContainerLayout.setVisibility(View.GONE);
                                    binding.errorView.show(R.string.network_error, "myfolder/");
                                } else {
                                    moreLoadListener.updateState();
                                }
                            }

                            @Override
                            public void onLoad(List<BookmarkEntity> bookmarkEntities, int totalCount) {
                                // This totalCount is the bookmark lookup's own count and hides the
                                // search total; a zero ends the page without adding rows.
                                if (totalCount == 0) {
                                    moreLoadListener.updateState();
                                    return;
                                }
                                // Rows are appended in the order returned, followed by a single
                                // notifyDataSetChanged.
                                for (Bookmark bookmark : BookmarkExtensionsKt.entityToModel(bookmarkEntities)) {
                                    selectableBookmarkAdapter.add(bookmark);
                                }
                                selectableBookmarkAdapter.notifyDataSetChanged();

                                binding.progressContainerLayout.setVisibility(View.GONE);
                                binding.containerLayout.setVisibility(View.VISIBLE);

                                // The last page is reached when the rows shown equal the search
                                // total. For example, with a total of 45, a first page adding 30
                                // rows gives 30, not 45, so paging goes on; a later page adding 15
                                // rows gives 45, which sets the flag. The flag is read only in
                                // onViewCreated.
                                if (viewModel.totalCount == selectableBookmarkAdapter.getCount()) {
                                    viewModel.isLastPage = true;
                                }
                                binding.bookmarkRecipeList.setEmptyView(binding.emptyResult.getRoot());
                                moreLoadListener.updateState();
                            }
                        });
                        return;
                    }
                }
                // This runs only when no nested bookmark lookup was started; the lookup callbacks
                // update the load listener's state themselves.
                moreLoadListener.updateState();
            }
        };

        // A tag named all searches across the requester's bookmarks; any other tag searches only
        // inside that tag's id, with the same keyword and page.
        if (bookmarkTag.isNamedAll()) {
            requestStatus = SearchApiClient.searchRecipeInRequesterBookmarks(apiClient, searchingKeyword, true, -1, nextPage, listener);
        } else {
            requestStatus = SearchApiClient.searchRecipeInBookmarkTagWithKeyword(apiClient, bookmarkTag.getId(), searchingKeyword, true, nextPage, listener);
        }
        // The load listener receives the new request status, which it uses for its next-page
        // decisions.
        moreLoadListener.updateRequestStatus(requestStatus);
    }

    /**
     * Each tap first sends a log carrying the recipe id, the tag id (null when there is no tag)
     * and whether the recipe was added. It then updates the tier2 data source off the main thread.
     * Success is ignored here, and on error the list is redrawn from the adapter's current state.
     */
    public SelectableBookmarkAdapter.OnTier2ButtonListener tier2ButtonListener = new SelectableBookmarkAdapter.OnTier2ButtonListener() {
        @Override
        public void onAdded(long recipeId) {
            // addTier2Recipes takes a list, so the single id is wrapped in a one-element list.
            ArrayList<Long> ids = new ArrayList<>(1);
            ids.add(recipeId);
            Long bookmarkTagId = bookmarkTag != null ? bookmarkTag.getId() : null;
            a.send(new MyFolderLog.TapRecipeTabHeart(recipeId, bookmarkTagId, true));
            compositeDisposable.add(tier2RecipeDataSource.addTier2Recipes(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            n -> {},
                            e -> selectableBookmarkAdapter.notifyDataSetChanged()));
        }

        @Override
        public void onRemoved(long recipeId) {
            Long bookmarkTagId = bookmarkTag != null ? bookmarkTag.getId() : null;
            a.send(new MyFolderLog.TapRecipeTabHeart(recipeId, bookmarkTagId, false));
            compositeDisposable.add(
                    tier2RecipeDataSource.deleteTier2Recipe(recipeId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    n -> {
                                    },
                                    e -> selectableBookmarkAdapter.notifyDataSetChanged()));
        }
    };

    /**
     * Writes the view model as well as the header, so the stored total always follows what is
     * displayed.
     */
    public final void setRecipeCountText(int recipeCount) {
        viewModel.totalCount = recipeCount;
        binding.header.setCount(recipeCount);
    }
}
