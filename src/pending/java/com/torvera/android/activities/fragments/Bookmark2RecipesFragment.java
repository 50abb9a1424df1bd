/*
 * Shows a paged list of bookmarked recipes under a title bar that holds the tag name and total
 * count, and opens the recipe detail on tap. Pages of PAGE_SIZE are fetched through
 * BookmarkApiClient. The Paginator asks for the next page as the list needs more, and each success
 * appends to bookmarksAdapter and updates totalCount and isLastPage. The loaded items, the total
 * and the last-page flag survive recreation through saved state, so refreshContent can show them
 * without refetching. Bus registration spans onCreate to onDestroy, where a summary log of the
 * list is also sent.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.BookmarksCallback;
import com.torvera.android.activities.databinding.FragmentBookmark2RecipesBinding;
import com.torvera.android.activities.databinding.FragmentBookmark2TitleBarViewBinding;
import com.torvera.android.activities.events.BookmarkTagModifiedEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.Bookmark;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.pagination.ListViewPagingTarget;
import com.torvera.android.activities.pagination.Paginator;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.BookmarkAdapter;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.commons.pantry.entities.BookmarkEntity;
import com.torvera.android.commons.utils.CacheCleaner;
import com.torvera.android.commons.utils.Stopwatch;
import com.torvera.android.pantryman.http.ApiError;
import com.torvera.android.pantryman.http.ApiResponse;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class Bookmark2RecipesFragment extends RoboFragmentBase {
    private static final String ARGS_BOOKMARK_TAG = "args_bookmark_tag";
    private static final String STATE_BOOKMARKS = "state_bookmarks";
    private static final String STATE_TOTAL_COUNT = "state_total_count";
    private static final String STATE_IS_LAST_PAGE = "state_is_last_page";
    private static final int PAGE_SIZE = 30;
    /**
     * Holds the loaded bookmarks; its item count is compared with totalCount to detect the last
     * page, and its emptiness decides between fetching page 1 and between an error view and a
     * quiet failure.
     */
    BookmarkAdapter bookmarksAdapter;

    @Inject
    private Bookmark2Logger bookmark2Logger;
    @Inject
    private FragmentTransitionController fragmentTransitionController;
    @Inject
    private ApiClient apiClient;

    /**
     * Started in onCreate and stopped in logListState, so it measures the fragment's whole
     * lifetime for the list log.
     */
    private Stopwatch createTimer;
    /**
     * Restarted in each onResume and stopped by openRecipe, giving the time from resume until a
     * recipe tap.
     */
    private Stopwatch resumeTimer;

    // isLastPage は最後のページを取得した場合 refreshContent での無駄な再取得を防ぐために持つ
    private boolean isLastPage = false;
    private BookmarkTag bookmarkTag;

    @InjectView(R.id.empty_all)
    private View emptyView;

    FragmentBookmark2RecipesBinding binding;
    private FragmentBookmark2TitleBarViewBinding titleBarBinding;

    private int totalCount;
    private ApiRequest apiRequest;

    public static Bookmark2RecipesFragment newInstance(BookmarkTag bookmarkTag) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGS_BOOKMARK_TAG, bookmarkTag);
        Bookmark2RecipesFragment fragment = new Bookmark2RecipesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Starts at page 1; when more rows are wanted, fetchPage is called with the Paginator's
     * current page.
     */
    Paginator pagination =
            new Paginator(1, PAGE_SIZE) {
                @Override
                public void onLoadNextPage() {
                    fetchPage(getCurrentPage());
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookmarksAdapter = new BookmarkAdapter(getActivity());
        if (savedInstanceState != null) {
            // Restoring here means the adapter already holds items when refreshContent runs, so
            // that call skips fetchPage(1).
            ArrayList<Bookmark> bookmarks = savedInstanceState.getParcelableArrayList(STATE_BOOKMARKS);
            bookmarksAdapter.addAll(bookmarks);
            totalCount = savedInstanceState.getInt(STATE_TOTAL_COUNT);
            isLastPage = savedInstanceState.getBoolean(STATE_IS_LAST_PAGE);
        }
        createTimer = CacheCleaner.startTimer();
        EventBus.getInstance().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimer = CacheCleaner.startTimer();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the items into an ArrayList, because putParcelableArrayList takes only that type.
        outState.putParcelableArrayList(STATE_BOOKMARKS, new ArrayList<Bookmark>(bookmarksAdapter.getItems()));
        outState.putInt(STATE_TOTAL_COUNT, totalCount);
        outState.putBoolean(STATE_IS_LAST_PAGE, isLastPage);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The title bar is inflated without a parent because refreshContent later adds it to the
        // list as a header view.
        titleBarBinding = FragmentBookmark2TitleBarViewBinding.bind(inflater.inflate(R.layout.fragment_bookmark2_title_bar_view, null, false));
        View view = inflater.inflate(R.layout.fragment_bookmark2_recipes, null, false);
        binding = FragmentBookmark2RecipesBinding.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        bookmarkTag = arguments.getParcelable(ARGS_BOOKMARK_TAG);
        setupRefresh();
        // setupRefresh wires the error view's retry to refreshContent, so a failed first load can
        // be retried.
        refreshContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logListState();
        EventBus.getInstance().unregister(this);
    }

    private void setupRefresh() {
        binding.errorView.setup(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                refreshContent();
            }
        });
    }

    /**
     * While not on the last page, the paginator is attached and an empty adapter triggers page 1,
     * while held items are shown at once. On the last page the content is shown with no paginator.
     * The click listener, header, adapter and title bar are then set on every call.
     */
    final void refreshContent() {
        if (!isLastPage) {
            pagination.attach(new ListViewPagingTarget(binding.listView));

            if (bookmarksAdapter.getCount() == 0) {
                fetchPage(1);
            } else {
                binding.progressContainer.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
            }
        } else {
            binding.progressContainer.setVisibility(View.GONE);
            binding.contentContainer.setVisibility(View.VISIBLE);
        }

        final ListView listView = binding.listView;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bookmark item = (Bookmark) binding.listView.getItemAtPosition(position);
                // A tap on the header gives position 0 and the header's null data item, so it is
                // skipped; positions passed on count the header, which puts the first bookmark at
                // 1.
                if (item != null) {
                    openRecipe(item.getRecipe(), position);
                }
            }
        });
        // refreshContent also runs on retry, so this check keeps the title bar from being added as
        // a header twice.
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(titleBarBinding.rootView);
        }
        listView.setAdapter(bookmarksAdapter);
        titleBarBinding.tagNameText.setText(bookmarkTag.getName());
        setTotalCount(totalCount);
    }

    /**
     * Nothing is requested when TorveraAccount has no user. On success the total is refreshed; a
     * zero total switches to the empty view, otherwise the page is appended, and either way the
     * paginator is told the load finished. On failure an empty list shows the network error with
     * retry, while a partly loaded list only ends the load and keeps what is shown.
     */
    private void fetchPage(final int page) {
        User user = getCurrentUser();
        if (user != null) {
            apiRequest = BookmarkApiClient.fetchBookmarks(apiClient, user.getId(), page, false, new BookmarksCallback() {
                @Override
                public void onSuccess(List<BookmarkEntity> entities, int totalCount) {
                    setTotalCount(totalCount);
                    if (totalCount == 0) {
                        resetList();
                    } else {
                        List<Bookmark> bookmarks = Bookmark.entityToModel(entities);
                        appendBookmarks(bookmarks);
                    }
                    pagination.onLoadFinished();
                }

                @Override
                public void onError(BookmarkApiClient.BookmarkApiClientError reason) {
                    if (bookmarksAdapter.isEmpty()) {
                        showNetworkError();
                    } else {
                        pagination.onLoadFinished();
                    }
                }
            });
            pagination.setRequest(apiRequest);
        }
    }

    /**
     * Clears the list and the last-page flag when a bookmark tag changes, so the next
     * refreshContent finds an empty adapter and fetches page 1 again.
     */
    @Subscribe
    public void onModifyBookmarkTag(BookmarkTagModifiedEvent event) {
        isLastPage = false;
        bookmarksAdapter.clear();
    }

    /**
     * Keeps the field and the header text in step; refreshContent calls it with the restored or
     * current value.
     */
    final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        titleBarBinding.totalCountText.setText(Integer.toString(totalCount));
    }

    /**
     * Used when the server reports zero bookmarks: the count drops to 0 and the list shows
     * emptyView instead of rows.
     */
    final void resetList() {
        setTotalCount(0);
        bookmarksAdapter.clear();
        binding.listView.setEmptyView(emptyView);
        binding.progressContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);
    }

    final void showNetworkError() {
        binding.progressContainer.setVisibility(View.GONE);
        binding.errorView.showError(R.string.network_error, "myfolder/");
    }

    private void hideLoading() {
        binding.progressContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    private void appendBookmarks(List<Bookmark> bookmarks) {
        for (final Bookmark bookmark : bookmarks) {
            bookmarksAdapter.add(bookmark);
        }
        bookmarksAdapter.notifyDataSetChanged();
        hideLoading();

        // Example: with totalCount 45 and pages of 30, the first page leaves 30 items and the
        // second brings the count to 45, which sets isLastPage; from then on refreshContent no
        // longer attaches the paginator.
        if (totalCount == bookmarksAdapter.getCount()) {
            isLastPage = true;
        }
    }

    final void openRecipe(Recipe recipe, int position) {
        RecipeDetailFragment fragment = RecipeDetailFragment.newInstanceWithTag(recipe.getId(), "mf_my-folder_recipe-list", bookmarkTag, null);
        fragmentTransitionController.showFragment(fragment);

        // resumeTimer was started in onResume, so the logged time runs from the last resume to
        // this tap.
        resumeTimer.stop();
        bookmark2Logger.logRecipeTap(bookmarkTag, null, recipe.getId(), position, bookmarkTag.getRecipeCount(), "list", resumeTimer.getElapsedTime(), "bookmark2_recipe_tab");
    }

    private User getCurrentUser() {
        TorveraAccount torveraAccount = TorveraAccount.getInstance(getActivity());
        return torveraAccount.getUser();
    }

    /**
     * Each figure stays -1 when its source is missing: no request made, no response yet, or no
     * error in the response. pageCount is the Paginator's current page minus one.
     */
    private void logListState() {
        // レシピタブのログ送信
        int networkResponseTime = -1;
        int errorCode = -1;
        if (apiRequest != null) {
            ApiResponse response = apiRequest.getResponse();
            if (response != null) {
                ApiError error = response.getError();
                if (error != null) {
                    errorCode = error.getCode();
                }
                networkResponseTime = response.getResponseTime();
            }
        }

        int recipeCount = -1;
        if (bookmarksAdapter != null) {
            recipeCount = bookmarksAdapter.getItems().size();
        }

        int pageCount = -1;
        if (pagination != null) {
            pageCount = pagination.getCurrentPage() - 1;
        }

        // Stopping createTimer here gives the list log the time from onCreate to onDestroy.
        createTimer.stop();
        bookmark2Logger.logRecipeList(bookmarkTag, recipeCount, pageCount, networkResponseTime, errorCode, "list", createTimer.getElapsedTime());
    }
}
