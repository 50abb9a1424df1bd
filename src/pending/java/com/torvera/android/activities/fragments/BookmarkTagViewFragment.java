/*
 * Shows the recipes bookmarked under one tag, under the whole collection or under the untagged
 * set, with paged loading, keyword search for premium users, and an arrange mode for moving or
 * deleting selected bookmarks. The tag comes from the arguments or, failing that, from a tag list
 * fetched in onViewCreated; setupView then wires the header and buttons, and setupRecipeListView
 * creates the adapter and starts page 1 through moreLoad. moreLoad picks the request by tag kind
 * and keyword, and each result listener fills the shared SelectableBookmarkAdapter, replacing its
 * rows unless isPaging is set. Event-bus registration spans onCreateView to onDestroyView, and
 * onDestroy sends a leave log built from the last request status.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.helpers.AppHelper;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity$1;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.BookmarkTagApiClient;
import com.torvera.android.activities.api.BookmarkTagRecipeApiClient$1;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.datasource.bookmark.Bookmark;
import com.torvera.android.activities.datasource.tier2recipes.Tier2RecipeDataSource;
import com.torvera.android.activities.events.ModifyBookmarkTagEvent;
import com.torvera.android.activities.events.RemoveBookmarkEvent;
import com.torvera.android.activities.infra.toolbox.Measurer;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagViewBinding;
import com.torvera.android.activities.listeners.ListViewHolder;
import com.torvera.android.activities.listeners.MoreLoadListener;
import com.torvera.android.activities.loaders.DeleteBookmarksTask;
import com.torvera.android.activities.models.BookmarkExtensionsKt;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Bookmarks;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog;
import com.torvera.android.activities.puree.logs.BookmarkLog;
import com.torvera.android.activities.puree.logs.BookmarkLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper;
import com.torvera.android.activities.views.SelectableBookmarkAdapter;
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater;
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater;
import com.torvera.android.activities.views.subheaders.SubHeaderView;
import com.torvera.android.commons.pantry.entities.BookmarkEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;
import com.torvera.android.garage.request.QueryParams;
import com.torvera.android.garage.response.LinkHeader;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class BookmarkTagViewFragment extends TorveraBaseFragment implements SelectableBookmarkAdapter.OnDataSetChangedListener {

    public static String TAG = BookmarkTagViewFragment.class.getSimpleName();

    /**
     * These are filled in onAttach before super is called, so they are null until then.
     */
    @Inject public ApiClient apiClient;
    @Inject public TorveraAccount torveraAccount;
    @Inject public TorveraBus bus;
    @Inject public Tier2RecipeDataSource tier2RecipeDataSource;
    @Inject public ServerSettings serverSettings;
    @Inject public AppDestinationFactory appDestinationFactory;

    /**
     * Starts in VIEW. Only the arrange toggle changes it, and item taps select rows only in
     * ARRANGE.
     */
    public DisplayMode displayMode = DisplayMode.VIEW;

    /**
     * Null until resolved from the arguments or from the fetched tag list. moreLoad, showEmptyView
     * and setupView dereference it, so they must run after it is set.
     */
    public BookmarkTag viewingBookmarkTag;
    /**
     * Raw id from the arguments, used to find the tag in the fetched list when no tag object could
     * be built.
     */
    public int viewingBookmarkTagId;
    /**
     * Not null after onCreateView; an empty string means no search.
     */
    public String searchingKeyword;

    /**
     * Status of the latest page-1 request started by list setup or a keyword search. Paging
     * requests go straight to moreLoadListener and do not replace it. onDestroy reads its
     * pagination for the leave log.
     */
    public RequestStatus requestStatus;
    /**
     * Recipe total shown in the header. It is set from server totals on load, and from the
     * remaining row count after removals.
     */
    public int recipeCount;

    public SelectableBookmarkAdapter selectableBookmarkAdapter;

    public FragmentBookmarkTagViewBinding binding;

    public LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper();

    /**
     * False makes the next loaded page replace the adapter contents; true appends it. onLoadMore
     * sets it, and a new keyword search or the search-from-all button clears it.
     */
    public Boolean isPaging = false;

    public ActivityResultLauncher<BookmarkTagSelectionActivity.BookmarkTagSelectionInput> activityLauncher;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Drives paging: onLoadMore requests the next page through moreLoad and hands the resulting
     * status back to the listener.
     */
    public MoreLoadListener moreLoadListener = new MoreLoadListener(1, 10) {
        @Override
        public void onLoadMore() {
            // Set before the request so that its result is appended instead of clearing the rows
            // already shown.
            isPaging = true;
            moreLoadListener.updateRequestStatus(moreLoad(getNextPage()));
        }
    };

    /**
     * startTicket spans onCreate to onDestroy for the leave log. watchTicket restarts on every
     * resume and is reported on pause.
     */
    public Measurer.Ticket startTicket;
    public Measurer.Ticket resumeTicket;
    public Measurer.Ticket watchTicket;

    /**
     * Heart taps on a row. Each tap logs itself with the current tag id, then adds or removes the
     * recipe through the data source off the main thread. Success needs no work here; a failure
     * only redraws the rows.
     */
    public SelectableBookmarkAdapter.OnTier2ButtonListener tier2ButtonListener = new SelectableBookmarkAdapter.OnTier2ButtonListener() {
        @Override
        public void onAdded(long id) {
            List<Long> ids = new ArrayList<>(1);
            ids.add(id);

            // viewingBookmarkTag must be set here; the cast widens the int tag id for the log.
            AppHelper.send(new MyFolderLog.TapRecipeTabHeart(id, (long) viewingBookmarkTag.getId(), true));

            compositeDisposable.add(
                    tier2RecipeDataSource.addTier2Recipes(ids)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                        // Nothing to do on success
                                    },
                                    throwable -> selectableBookmarkAdapter.notifyDataSetChanged()));
        }

        @Override
        public void onRemoved(long id) {
            AppHelper.send(new MyFolderLog.TapRecipeTabHeart(id, (long) viewingBookmarkTag.getId(), false));

            compositeDisposable.add(
                    tier2RecipeDataSource.deleteTier2Recipe(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                        // Nothing to do on success
                                    },
                                    throwable -> selectableBookmarkAdapter.notifyDataSetChanged()));
        }
    };

    /**
     * Each tap flips between VIEW and ARRANGE, with the title bar and the check boxes. Entering or
     * leaving arrange mode drops the whole selection, not just the visible rows.
     */
    public View.OnClickListener mOnArrangeBookmarkTagCompleteButtonClickListener = view -> {
        displayMode = displayMode == DisplayMode.VIEW ? DisplayMode.ARRANGE : DisplayMode.VIEW;
        binding.titleBarSwitcher.showNext();
        // A tap can come before the list is built; then only the mode and the title bar change.
        if (selectableBookmarkAdapter != null) {
            selectableBookmarkAdapter.mIsShowCheckBox = displayMode == DisplayMode.ARRANGE;
            selectableBookmarkAdapter.mSelectedBookmarkSet.clear();
            selectableBookmarkAdapter.notifyDataSetChanged();
        }
    };

    public enum DisplayMode {
        VIEW, ARRANGE,
    }

    /**
     * The bundle holds only the id and an empty keyword. getBookmarkTagFromArguments therefore
     * finds no parcelled tag and, for an id of 0 or more, returns null, which sends onViewCreated
     * to fetch the tag list.
     */
    public static BookmarkTagViewFragment newInstance(int bookmarkId) {
        Bundle args = new Bundle();
        args.putInt("args_key_bookmark_id", bookmarkId);
        args.putString("args_key_keyword", "");

        BookmarkTagViewFragment fragment = new BookmarkTagViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resolution order: a parcelled tag if present. An id of -99 replaces it with a new tag
     * carrying that id and the untagged name. Any other negative id without a parcelled tag yields
     * the empty "all" tag; otherwise the result is the parcelled tag or null. For example, id 42
     * without a parcel returns null, and id -1 returns the "all" tag.
     */
    public final BookmarkTag getBookmarkTagFromArguments(Bundle bundle) {
        BookmarkTag tag = bundle.getParcelable("args_key_bookmark_tag");
        int tagId = bundle.getInt("args_key_bookmark_id");

        if (tagId == -99) {
            tag = new BookmarkTag.Builder()
                    .id(-99)
                    .name(getActivity().getString(R.string.bookmark_tag_named_untagged))
                    .build();
        }

        if (tag == null && tagId < 0) {
            tag = Bookmarks.createEmptyBookmarkTagNamedAll(getActivity());
        }

        return tag;
    }

    /**
     * Second step of every keyword search: turns the recipe ids of a search page into bookmarks
     * and puts them in the list. Without a cached user id it returns silently and leaves the views
     * as they are.
     */
    public final void getBookmarksFromRecipes(List<Integer> recipeIds) {
        Long userId = AppHelper.getNullableUserIdForJava(torveraAccount.getCachedUser());
        if (userId == null) {
            return;
        }

        // An empty id list skips the request and shows the empty state; showEmptyView clears the
        // adapter, so the adapter must already exist.
        if (recipeIds.isEmpty()) {
            showEmptyView();
        } else {
            BookmarkApiClient.getBookmarksFromBookmarkTagRecipes(apiClient, userId.intValue(), recipeIds, new BookmarkApiClient.OnBookmarksListener() {
                @Override
                public void onLoad(List<BookmarkEntity> bookmarkEntities, int totalCount) {
                    // Nothing to show for an empty page
                    if (totalCount == 0) {
                        return;
                    }

                    List<Bookmark> recipes = BookmarkExtensionsKt.entityToModel(bookmarkEntities);

                    // Creating the adapter here also starts a fresh page-1 load inside
                    // setupRecipeListView.
                    if (selectableBookmarkAdapter == null) {
                        setupRecipeListView();
                    }

                    // On a first page or a new search the old rows are dropped. While paging they
                    // are kept, e.g. page 2 adds its rows after page 1's.
                    if (!isPaging) {
                        selectableBookmarkAdapter.clear();
                    }
                    for (Bookmark bookmark : recipes) {
                        selectableBookmarkAdapter.add(bookmark);
                    }
                    selectableBookmarkAdapter.notifyDataSetChanged();

                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.containerLayout.setVisibility(View.VISIBLE);

                    // リストの表示
                    binding.bookmarkTagRecipeList.setEmptyView(binding.empty.getRoot());
                }

                @Override
                public void onError(BookmarkApiClient.BookmarkApiClientError error) {
                    // A failure with nothing shown replaces the screen with a network error. With
                    // rows already shown, they stay and only the paging state refreshes.
                    if (selectableBookmarkAdapter.isEmpty()) {
                        binding.progressContainerLayout.setVisibility(View.GONE);
                        binding.errorView.show(R.string.network_error, "myfolder/");
                    } else {
                        moreLoadListener.updateState();
                    }
                }
            });
        }
    }

    @Override
    public JsonObject getPvLogExtraParams() {
        BookmarkTag bundleTag = getBookmarkTagFromArguments(getArguments());
        final JsonObject extra = new JsonObject();

        if (bundleTag == null) {
            return null;
        }

        final int bundleTagId = bundleTag.getId();

        if (bundleTag.isNamedAll()) {
            extra.addProperty("tag_type", "all");
        } else if (bundleTag.isNamedUnTagged()) {
            extra.addProperty("tag_type", "untagged");
        } else {
            extra.addProperty("tag_type", "custom");
            extra.addProperty("tag_id", bundleTagId);
        }
        return extra;
    }

    /**
     * Copies the adapter's selected set into a new list in the set's iteration order; an empty
     * selection gives an empty list. The adapter must exist.
     */
    public final List<Bookmark> getSelectedBookmark() {
        Set<Bookmark> bookmarkSet = selectableBookmarkAdapter.mSelectedBookmarkSet;

        if (bookmarkSet.isEmpty()) {
            return new ArrayList<>();
        } else {
            List<Bookmark> res = new ArrayList<>();
            for (Bookmark bookmark : bookmarkSet) {
                res.add(bookmark);
            }

            return res;
        }
    }

    /**
     * Chooses the request for a page. An empty tag shows the empty view and returns null. The
     * "all" and untagged tags load all bookmarks, with the untagged flag set for the latter, or,
     * with a keyword, search across all the user's bookmarks. A custom tag searches within the tag
     * or lists its recipes. The returned status, null when nothing was requested, goes to
     * moreLoadListener.
     */
    public final RequestStatus moreLoad(final int page) {

        if (viewingBookmarkTag.isEmptyBookmarkTag()) {
            showEmptyView();
            return null;
        }

        if (viewingBookmarkTag.isNamedAll()) {
            if (TextUtils.isEmpty(searchingKeyword)) {
                return requestRecipeInBookmarkTagNamedAll(page, false);
            }

            return requestRecipeInBookmarkTagNamedAllWithKeyword(page, searchingKeyword);
        }

        // With a keyword, the untagged view runs the same all-bookmarks search as the "all" view.
        if (viewingBookmarkTag.isNamedUnTagged()) {
            if (TextUtils.isEmpty(searchingKeyword)) {
                return requestRecipeInBookmarkTagNamedAll(page, true);
            }

            return requestRecipeInBookmarkTagNamedAllWithKeyword(page, searchingKeyword);
        }

        if (!TextUtils.isEmpty(searchingKeyword)) {
            // Results arrive in BookmarkSearchResultListener, which feeds getBookmarksFromRecipes.
            return SearchApiClient.searchRecipeInBookmarkTagWithKeyword(apiClient, viewingBookmarkTag.getId(), searchingKeyword, false, page, new BookmarkSearchResultListener(this));
        } else {
            BookmarkRecipeListLoadListener listener = new BookmarkRecipeListLoadListener(this);
            // The callback receives the same status object that is returned here.
            RequestStatus status = new RequestStatus();
            String path = "/v1/aggregated/bookmark_tags/" + viewingBookmarkTag.getId() + "/bookmark_tag_recipes";
            QueryParams params = new QueryParams();
            params.put("page", String.valueOf(page));
            // Twenty recipes per page; the query asks only for recipe ids, with public or shared
            // visibility.
            params.put("per_page", String.valueOf(20));
            params.params.put("fields", "recipe[id]");
            params.params.put("visibility", "public,shared");
            BookmarkTagRecipeApiClient$1 callback = new BookmarkTagRecipeApiClient$1(status, listener);
            Timber.d("get:%s", path);
            apiClient.request(apiClient.pantryApiClient.get(path, "__default__", params), callback);
            return status;
        }
    }

    // OnDataSetChangedListener
    @Override
    public void onChanged() {
        // The adapter can report changes after the fragment detaches; then there is nothing to
        // update.
        if (getActivity() == null) {
            return;
        }

        // The move and delete controls only dim to 0.3 when nothing is selected; their button
        // handlers ignore taps on an empty selection.
        if (selectableBookmarkAdapter.mSelectedBookmarkSet.size() > 0) {
            binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.setAlpha(1.0f);
            binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.setAlpha(1.0f);
        } else {
            binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.setAlpha(0.3f);
            binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.setAlpha(0.3f);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection must precede super.onAttach so that the injected fields exist for every later
        // lifecycle call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measures the whole stay; the ticket is closed in onDestroy for the leave log.
        startTicket = Measurer.ticketing();

        // Any change reported by the data source redraws the list if it exists. The subscription
        // lives until onDestroy clears the disposables.
        compositeDisposable.add(tier2RecipeDataSource.getDidChangeTier2Recipe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> {
                    if (selectableBookmarkAdapter != null) {
                        selectableBookmarkAdapter.notifyDataSetChanged();
                    }
                }));

        // Result launchers must be registered while the fragment is being created, so this cannot
        // move into a click handler.
        activityLauncher = registerForActivityResult(new BookmarkTagSelectionActivity$1(),
                result -> {
                    // Any non-null result from the tag selection screen removes the selected rows,
                    // as a delete does.
                    if (result != null) {
                        removeAndNotifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only premium users get the search box. A submitted keyword clears paging, reloads from
        // page 1, and stores the status for the leave log.
        if (AppHelper.isPremiumUser(torveraAccount.getCachedUser())) {
            BookmarkSearchMenuInflater.inflate(requireContext(), menu, inflater, null, keyword -> {
                searchingKeyword = keyword;
                isPaging = false;
                requestStatus = moreLoad(1);
                moreLoadListener.updateRequestStatus(requestStatus);
            });
        } else {
            BookmarkActionBarInflater.inflate(getSupportActionBar(), requireContext(), this.serverSettings);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, so they must be set, as newInstance does.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        viewingBookmarkTag = getBookmarkTagFromArguments(getArguments());
        viewingBookmarkTagId = args.getInt("args_key_bookmark_id");
        searchingKeyword = args.getString("args_key_keyword");

        // A missing keyword becomes an empty string, which every later check treats as no search.
        if (searchingKeyword == null) {
            searchingKeyword = "";
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_tag_view, container, false);

        // Registered with the view and unregistered in onDestroyView, so bus events arrive only
        // while the view exists.
        bus.register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing disposes the data-source subscriptions so that their callbacks stop touching
        // the adapter.
        compositeDisposable.clear();

        // -1 marks a value as unknown because no page-1 status or pagination exists. For example,
        // a last link at page 5 with a total of 93 puts 5 and 93 in the log.
        int lastLoadedPage = -1;
        int lastLoadedTotalCount = -1;
        if (requestStatus == null || requestStatus.lastLoadedPagination == null) {
            // no-op
        } else {
            LinkHeader.Link link = requestStatus.lastLoadedPagination.getLastLink();
            lastLoadedPage = link != null ? link.page : -1;
            lastLoadedTotalCount = requestStatus.lastLoadedPagination.getTotalCount();
        }

        // Closed before the log reads mElapsedTime from it.
        startTicket.close();
        // Loaded pages come from the next page minus one, e.g. next page 4 means 3 pages loaded.
        // The list count includes the footer view added in setupRecipeListView.
        BookmarkLog log = new BookmarkLog(
                BookmarkLogger.LogType.LEAVE_RECIPES.getValue(),
                null, null, 0, false, 0L, lastLoadedTotalCount, lastLoadedPage,
                binding == null ? -1 : binding.bookmarkTagRecipeList.getCount(),
                moreLoadListener == null ? -1 : moreLoadListener.getNextPage() - 1,
                BookmarkLogger.LayoutType.LIST.getValue(),
                startTicket.mElapsedTime,
                null, null, null, null, 0, false, null,
                0, 0, 0);
        String containerName = viewingBookmarkTag == null ? null : viewingBookmarkTag.getName();
        log.setContainerName(containerName == null ? "null" : containerName);
        // Follows the same all, untagged and custom split as the page-view extras, with "tagged"
        // for custom and the string "null" when no tag was resolved.
        log.setContainerType(viewingBookmarkTag == null ? "null" : viewingBookmarkTag.isNamedAll() ? "all" : viewingBookmarkTag.isNamedUnTagged() ? "untagged" : "tagged");
        log.setContainerTotalRecipeCount(viewingBookmarkTag == null ? -1 : viewingBookmarkTag.getRecipeCount());
        // Searching is true only for a non-empty keyword.
        log.setSearching(!(searchingKeyword == null || searchingKeyword.length() == 0));
        log.setKeyword(searchingKeyword);
        AppHelper.send(log);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the time since the last onResume, where watchTicket restarts.
        BookmarkLogger.sendWatchTime(viewingBookmarkTag, null, searchingKeyword, BookmarkTagViewFragment.this.getClass(), watchTicket);
    }

    @Subscribe
    public void onRemoveBookmark(RemoveBookmarkEvent event) {
        // A removal elsewhere only redraws rows; the adapter may not exist yet.
        if (selectableBookmarkAdapter != null) {
            selectableBookmarkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTicket = Measurer.ticketing();
        watchTicket = Measurer.ticketing();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without credentials nothing loads; the fragment-manager check below decides whether the
        // whole activity finishes.
        if (torveraAccount.hasNoCredentials()) {
            FragmentManager manager = getFragmentManager();
            if (manager.L() == 0) {
                getActivity().finish();
            } else {
                manager.a0();
            }
            return;
        }

        // No tag could be built from the arguments, e.g. a plain positive id from newInstance. The
        // user's tag list is fetched and searched for viewingBookmarkTagId.
        if (viewingBookmarkTag == null) {
            int userId = (int) torveraAccount.getCachedUser().id;
            AppHelper.getBookmarkTagList(apiClient, userId,  new BookmarkTagApiClient.OnBookmarkTagListLoadListener() {
                @Override
                public void onSuccess(List<BookmarkTag> tags) {
                    // The response can arrive after the fragment detaches.
                    if (getActivity() == null) {
                        return;
                    }

                    for (BookmarkTag tag : tags) {
                        if (tag.getId() == viewingBookmarkTagId) {
                            viewingBookmarkTag = tag;
                            setupView();
                            // The options menu is rebuilt once the tag is known.
                            getActivity().supportInvalidateOptionsMenu();
                            return;
                        }
                    }

                    // No tag has that id, so the not-found error is shown instead of a list.
                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.errorView.show(R.string.categorized_folder_is_not_found, "myfolder/");
                }

                @Override
                public void onFailure(Exception e) {
                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.errorView.show(R.string.network_error, "myfolder/");
                }
            });
        } else {
            setupView();
        }
    }

    /**
     * Call after bookmarks are removed on the server. It notifies other bus subscribers, drops the
     * selected rows, then sets the count from the rows left: 20 loaded with 3 selected shows 17.
     * The count is of loaded rows, not the server total, and the adapter must exist.
     */
    public final void removeAndNotifyDataSetChanged() {
        bus.post(new ModifyBookmarkTagEvent());
        selectableBookmarkAdapter.removeSelectedBookmarks();

        recipeCount = selectableBookmarkAdapter.getAll().size();
        setRecipeCountText(recipeCount);
    }

    /**
     * Loads one page of all the user's bookmarks, or only untagged ones when isUntagged is true.
     * Without a cached user it returns null, so no status reaches moreLoadListener.
     */
    public final RequestStatus requestRecipeInBookmarkTagNamedAll(int page, final Boolean isUntagged) {
        Long userId = AppHelper.getNullableUserIdForJava(torveraAccount.getCachedUser());
        if (userId == null) {
            return null;
        }

        return BookmarkApiClient.getAllBookmarkedRecipe(apiClient, userId.intValue(), page, isUntagged, new BookmarkApiClient.OnBookmarksListener() {
            @Override
            public void onLoad(List<BookmarkEntity> bookmarkEntities, int totalCount) {
                recipeCount = totalCount;
                binding.headerWithButton.setCount(totalCount);

                // A zero total empties the list through showEmptyView. Otherwise rows are replaced
                // or appended according to isPaging, as in getBookmarksFromRecipes.
                if (totalCount == 0) {
                    showEmptyView();
                } else {
                    List<Bookmark> recipes = BookmarkExtensionsKt.entityToModel(bookmarkEntities);

                    if (selectableBookmarkAdapter == null) {
                        setupRecipeListView();
                    }

                    if (!isPaging) {
                        selectableBookmarkAdapter.clear();
                    }

                    for (Bookmark bookmark : recipes) {
                        selectableBookmarkAdapter.add(bookmark);
                    }
                    selectableBookmarkAdapter.notifyDataSetChanged();

                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.containerLayout.setVisibility(View.VISIBLE);
                }
                // Called after either branch so the paging state follows every successful load.
                moreLoadListener.updateState();
            }

            @Override
            public void onError(BookmarkApiClient.BookmarkApiClientError error) {
                // Same error rule as in getBookmarksFromRecipes: a full-screen error only while
                // the list is empty.
                if (selectableBookmarkAdapter.isEmpty()) {
                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.errorView.show(R.string.network_error, "myfolder/");
                } else {
                    moreLoadListener.updateState();
                }
            }
        });
    }

    /**
     * Searches all of the user's bookmarks for the keyword, then maps the found recipe ids to
     * bookmarks through getBookmarksFromRecipes. The "all" and untagged views use it, as does the
     * search-from-all button.
     */
    public final RequestStatus requestRecipeInBookmarkTagNamedAllWithKeyword(int nextPage, String inputKeyword) {
        Long userId = AppHelper.getNullableUserIdForJava(torveraAccount.getCachedUser());
        if (userId == null) {
            return null;
        }

        return SearchApiClient.searchRecipeInRequesterBookmarks(apiClient, inputKeyword, false, -1, nextPage, new SearchApiClient.OnSearchResultListener() {
            @Override
            public void onError(ApiClientError error) {
                if (selectableBookmarkAdapter.isEmpty()) {
                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.errorView.show(R.string.network_error, "myfolder/");
                } else {
                    moreLoadListener.updateState();
                }
            }

            @Override
            public void onSearchResult(int totalCount, SearchResultEntity searchResultEntity) {
                recipeCount = totalCount;
                binding.headerWithButton.setCount(totalCount);

                // No hits shows the search-specific empty view instead of the plain one.
                if (totalCount == 0) {
                    binding.progressContainerLayout.setVisibility(View.GONE);
                    binding.containerLayout.setVisibility(View.VISIBLE);
                    // リストの表示
                    binding.bookmarkTagRecipeList.setEmptyView(binding.emptyResult.getRoot());
                } else {
                    binding.headerWithButton.setCount(totalCount);
                    List<Integer> searchResultRecipeIds = new ArrayList<>();
                    for (RecipeEntity entity : searchResultEntity.mRecipes) {
                        searchResultRecipeIds.add(entity.getId());
                    }
                    getBookmarksFromRecipes(searchResultRecipeIds);
                    moreLoadListener.updateState();
                }
            }
        });
    }

    public final void setRecipeCountText(int count) {
        binding.headerWithButton.setCount(count);
    }

    /**
     * The first call creates the adapter and starts the page-1 load through moreLoad. A later call
     * keeps the existing rows, reveals the list and restores recipeCount in the header. Either way
     * it rewires paging, the adapter listeners, the search-from-all button and a footer.
     */
    public final void setupRecipeListView() {
        binding.bookmarkTagRecipeList.setOnItemClickListener((parent, view, position, id) -> {
            // Taps select rows only in arrange mode; in view mode they do nothing here.
            if (displayMode != DisplayMode.ARRANGE) {
                return;
            }
            Object item = parent.getItemAtPosition(position);
            if (item instanceof Bookmark) {
                Bookmark bookmark = (Bookmark) item;
                // remove returns false when the bookmark was not selected, so one tap toggles: an
                // unselected row is added and a selected one removed.
                if (!selectableBookmarkAdapter.mSelectedBookmarkSet.remove(bookmark)) {
                    selectableBookmarkAdapter.mSelectedBookmarkSet.add(bookmark);
                }
                selectableBookmarkAdapter.notifyDataSetChanged();
                // Called directly to refresh the dimming of the move and delete controls.
                onChanged();
            }
        });

        if (selectableBookmarkAdapter == null) {
            selectableBookmarkAdapter = new SelectableBookmarkAdapter(getActivity());

            // searchingKeyword is non-null after onCreateView, so the load starts on every first
            // call.
            if (searchingKeyword != null) {
                this.searchingKeyword = searchingKeyword;
                moreLoadListener.updateRequestStatus(requestStatus = moreLoad(1));
            }
        } else {
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);
            setRecipeCountText(recipeCount);
        }

        moreLoadListener.setup(new ListViewHolder(binding.bookmarkTagRecipeList));
        binding.bookmarkTagRecipeList.setAdapter(selectableBookmarkAdapter);
        selectableBookmarkAdapter.mListener = this;

        // Reruns the current keyword across all bookmarks from page 1, replacing the rows.
        binding.emptyResult.searchFromAll.setOnClickListener(view -> {
            isPaging = false;
            moreLoadListener.updateRequestStatus(requestRecipeInBookmarkTagNamedAllWithKeyword(1, searchingKeyword));
        });

        selectableBookmarkAdapter.setTier2ButtonListener(tier2ButtonListener);

        // Leave room at the bottom of the list for the expanded clip tray
        Space footer = new Space(requireContext());
        footer.setMinimumHeight(
                getResources().getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
        );
        binding.bookmarkTagRecipeList.addFooterView(footer);
    }

    /**
     * Requires viewingBookmarkTag. It wires the header, the arrange-mode buttons and the mode
     * toggle, then builds the list.
     */
    public final void setupView() {
        final BookmarkTag tag = viewingBookmarkTag;
        final String keyword = searchingKeyword;

        // With a keyword, the header shows the formatted search title; otherwise it shows the tag
        // name. A null or empty result falls back to an empty string.
        String subHeaderTitle = TextUtils.isEmpty(keyword) ? tag.getName() : getString(R.string.subfolder_header_name, keyword);

        if (TextUtils.isEmpty(subHeaderTitle)) {
            subHeaderTitle = "";
        }

        binding.headerWithButton.setSubHeaderTitle(subHeaderTitle);

        // Starts from the tag's own recipe count; a finished load replaces it with the server
        // total.
        setRecipeCountText(tag.getRecipeCount());

        binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagButton.setOnClickListener(view -> {
            List<Bookmark> selectedBookmarks = getSelectedBookmark();
            // Ignores taps with nothing selected, matching the dimmed state set in onChanged.
            if (selectedBookmarks.isEmpty()) {
                return;
            }
            activityLauncher.launch(new BookmarkTagSelectionActivity.BookmarkTagSelectionInput(tag, selectedBookmarks));
        });
        binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagButton.setOnClickListener(view -> {
            List<Bookmark> selectedBookmarks = getSelectedBookmark();
            if (selectedBookmarks.isEmpty()) {
                return;
            }
            // The loading dialog stays up until BookmarkDeleteListener dismisses it on success or
            // failure.
            loadingDialogHelper.show(requireContext());
            new DeleteBookmarksTask(apiClient, selectedBookmarks, new BookmarkDeleteListener(this)).execute();
        });

        binding.headerWithButton.setButtonText(getString(R.string.arrange_bookmark_tag));
        binding.headerWithButton.setButtonVisibility(View.VISIBLE);
        binding.headerWithButton.setBottomDividerVisibility(View.GONE);
        binding.headerWithButton.updateSubHeaderTitleMaxLine();

        SubHeaderView headerWithButton = binding.headerWithButton;
        // Weight 1 lets the title fill the row when no button shows; with the button visible, as
        // just set, weight 0 is used.
        if (headerWithButton.getButtonVisibility() == View.GONE) {
            headerWithButton.setTitleContainerWeight(1);
        } else {
            headerWithButton.setTitleContainerWeight(0);
        }

        // The overlay switches between view and arrange mode.
        binding.buttonClickOverlay.setOnClickListener(mOnArrangeBookmarkTagCompleteButtonClickListener);

        setupRecipeListView();
    }

    /**
     * Clears the rows and the count, then picks the empty view. No keyword on a non-"all" tag gets
     * emptyAll, no keyword on the "all" tag gets empty, and any keyword gets emptyResult. The
     * adapter must exist.
     */
    public final void showEmptyView() {
        recipeCount = 0;
        setRecipeCountText(0);

        selectableBookmarkAdapter.clear();

        if (TextUtils.isEmpty(searchingKeyword)) {
            if (!viewingBookmarkTag.isNamedAll()) {
                binding.bookmarkTagRecipeList.setEmptyView(binding.emptyAll.getRoot());
            } else {
                binding.bookmarkTagRecipeList.setEmptyView(binding.empty.getRoot());
            }
        } else {
            binding.bookmarkTagRecipeList.setEmptyView(binding.emptyResult.getRoot());
        }

        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.VISIBLE);
    }

}
