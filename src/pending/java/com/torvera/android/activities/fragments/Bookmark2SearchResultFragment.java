/*
 * Lists the user's bookmarks that match a keyword inside one bookmark tag, or across all bookmarks
 * when the tag is the "all" tag, loading more pages as the list scrolls. Each page takes two
 * requests: a recipe search by tag or by user, then a bookmark lookup for the returned recipes,
 * whose results are appended to the adapter. Tag, optional category and keyword come from the
 * arguments, and the loaded bookmarks, total and last-page flag are saved in instance state, so a
 * recreated fragment shows them without fetching again. Submitting a new keyword opens a fresh
 * instance of this fragment, and three timers feed logs of screen time, time to a recipe tap and
 * the final list state.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.BookmarkCallback;
import com.torvera.android.activities.api.RecipeSearchCallback;
import com.torvera.android.activities.api.SearchApi;
import com.torvera.android.activities.databinding.Bookmark2SearchResultBinding;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.Bookmark;
import com.torvera.android.activities.models.BookmarkCategory;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.paging.EndlessScrollHelper;
import com.torvera.android.activities.paging.ListViewScrollListener;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.views.BookmarkAdapter;
import com.torvera.android.activities.views.searchbar.ActionBarHelper;
import com.torvera.android.activities.views.searchbar.SearchBarCallback;
import com.torvera.android.activities.views.searchbar.TagSearchDialog;
import com.torvera.android.commons.pantry.entities.BookmarkEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.RecipeListEntity;
import com.torvera.android.commons.util.CacheCleaner;
import com.torvera.android.commons.util.ElapsedTimer;
import com.torvera.android.pantryman.response.ApiResponse;
import com.torvera.android.pantryman.response.PageInfo;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class Bookmark2SearchResultFragment extends RoboFragmentBase {

    /**
     * These views are injected by RoboGuice from the inflated layout, alongside the data binding.
     */
    @InjectView(R.id.bookmark_name_text)
    private TextView bookmarkNameText;
    @InjectView(R.id.recipe_count_text)
    private TextView recipeCountText;
    @InjectView(R.id.search_from_all)
    private Button searchFromAllButton;
    @InjectView(R.id.empty_result)
    View emptyResultView;

    Bookmark2SearchResultBinding binding;

    /**
     * Delegates with a null category, which is stored as a null parcelable argument.
     */
    public static Bookmark2SearchResultFragment newInstance(BookmarkTag bookmarkTag, String keyword) {
        return newInstance(bookmarkTag, keyword, null);
    }

    public static Bookmark2SearchResultFragment newInstance(BookmarkTag bookmarkTag, String keyword, BookmarkCategory category) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BOOKMARK_TAG, bookmarkTag);
        args.putParcelable(ARGS_BOOKMARK_CATEGORY, category);
        args.putString(ARGS_SEARHCING_KEYWORD, keyword);
        Bookmark2SearchResultFragment fragment = new Bookmark2SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keys for the saved list, total and last-page flag, read back in onCreate.
     */
    private static final String STATE_BOOKMARKS = "state_bookmarks";
    private static final String STATE_TOTAL_COUNT = "state_total_count";
    private static final String STATE_IS_LAST_PAGE = "state_is_last_page";

    private static final String ARGS_BOOKMARK_TAG = "args_bookmark_tag";
    private static final String ARGS_BOOKMARK_CATEGORY = "args_bookmark_category";
    private static final String ARGS_SEARHCING_KEYWORD = "args_searhcing_keyword";

    BookmarkAdapter adapter;

    /**
     * Total matching count from the last search response, not the adapter size; appendBookmarks
     * compares the two to set isLastPage, and it is saved with the state.
     */
    private int totalCount;
    /**
     * Once true, setupList no longer attaches the pager, so scrolling requests no more pages.
     */
    private boolean isLastPage = false;

    /**
     * The latest page request, handed to the pager and read again in logPageView for its
     * response's page and total.
     */
    private ApiRequest searchRequest;

    @Inject
    private ApiClient apiClient;
    @Inject
    Bookmark2Logger bookmark2Logger;
    @Inject
    FragmentTransitionController fragmentTransitionController;
    @Inject
    private VoiceInputInterface voiceInputInterface;

    BookmarkTag bookmarkTag;
    BookmarkCategory category;
    String keyword;

    private ElapsedTimer uiTimer;
    private ElapsedTimer clickTimer;
    private ElapsedTimer pauseTimer;

    /**
     * Follows the page the pager last asked for and is only logged; it stays 1 if no further page
     * was requested.
     */
    int pageNumber = 1;
    EndlessScrollHelper pager = new EndlessScrollHelper(1, 30) {
        @Override
        public void onLoadMore() {
            // The pager's current page is both recorded for logging and passed as the page to
            // request.
            pageNumber = pager.getPage();
            requestPage(pager.getPage());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new BookmarkAdapter(getActivity());
        // Restoring the adapter here makes setupList see a non-empty list and skip the first
        // request.
        if (savedInstanceState != null) {
            List<Bookmark> bookmarks = savedInstanceState.getParcelableArrayList(STATE_BOOKMARKS);
            adapter.addAll(bookmarks);
            totalCount = savedInstanceState.getInt(STATE_TOTAL_COUNT);
            isLastPage = savedInstanceState.getBoolean(STATE_IS_LAST_PAGE);
        }

        // Stopped in logPageView at destroy, so it measures the fragment's lifetime.
        uiTimer = CacheCleaner.startTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both restart on every resume: clickTimer measures resume to a recipe tap, pauseTimer the
        // visible time logged in onPause.
        clickTimer = CacheCleaner.startTimer();
        pauseTimer = CacheCleaner.startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();

        bookmark2Logger.logScreenDuration(category, keyword, this.getClass(), pauseTimer);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The items are copied into an ArrayList because putParcelableArrayList only accepts that
        // type.
        outState.putParcelableArrayList(STATE_BOOKMARKS, new ArrayList<>(adapter.getItems()));
        outState.putInt(STATE_TOTAL_COUNT, totalCount);
        outState.putBoolean(STATE_IS_LAST_PAGE, isLastPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bookmark2_search_result, container, false);
        binding = Bookmark2SearchResultBinding.bind(v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        // Arguments come from newInstance; the tag must be non-null because showSearchDialog and
        // showTagName call methods on it.
        bookmarkTag = args.getParcelable(ARGS_BOOKMARK_TAG);
        category = args.getParcelable(ARGS_BOOKMARK_CATEGORY);
        keyword = args.getString(ARGS_SEARHCING_KEYWORD);
        // A null or empty keyword becomes "", so the search calls and logs always get a non-null
        // string.
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        startSearch(keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logPageView();
    }

    /**
     * The search bar and title are set before setupList, which may start the first request.
     */
    private void startSearch(String keyword) {
        showSearchDialog(keyword);
        showTagName(bookmarkTag);
        setupList();
    }

    private void showSearchDialog(String keyword) {
        String placeholder;
        // The all, untagged and empty tags share one generic hint; any other tag gets a hint that
        // includes its name.
        if (bookmarkTag.isNamedAll() || bookmarkTag.isNamedUnTagged() || bookmarkTag.isEmptyBookmarkTag()) {
            placeholder = getString(R.string.search_hint_bookmark_tag_named_all);
        } else {
            placeholder = getString(R.string.search_hint_bookmark_tag, bookmarkTag.getName());
        }

        SearchBarCallback callback = new SearchBarCallback() {
            @Override
            public void onSearch(String keyword, String voice, DetailSearchCondition[] searchConditions) {
                // Empty submissions are ignored, so a blank search never opens a new screen.
                if (!TextUtils.isEmpty(keyword)) {
                    onKeywordSubmitted(keyword);
                }
            }
        };
        TagSearchDialog dialog = new TagSearchDialog(getActivity(),getString(R.string.bookmark_tag), callback,
                voiceInputInterface, placeholder, keyword
        );

        ActionBarHelper.setSearchBar((AppCompatActivity) getActivity(), dialog);
    }

    /**
     * A new keyword opens a new instance through the transition controller, so this instance's
     * adapter, pager and counts never need resetting.
     */
    final void onKeywordSubmitted(String keyword) {
        Bookmark2SearchResultFragment fragment = Bookmark2SearchResultFragment.newInstance(bookmarkTag, keyword, category);
        fragmentTransitionController.transitionTo(fragment);

        bookmark2Logger.logSearch(bookmarkTag, category, keyword, "bookmark2_search");
    }

    private void showTagName(BookmarkTag bookmarkTag) {
        setTitle(bookmarkTag.getName());
    }

    private void setTitle(String name) {
        // A tag without a name shows an empty title instead of null.
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        bookmarkNameText.setText(name);
    }

    /**
     * Keeps the field and the count label in step; the field feeds the last-page check and the
     * saved state.
     */
    private void setTotalCount(int rowSum) {
        totalCount = rowSum;
        recipeCountText.setText(Integer.toString(rowSum));
    }

    private void setupList() {
        // While more pages remain, the pager is attached; an empty adapter fetches page 1, while a
        // restored list is shown with its saved total.
        if (!isLastPage) {
            pager.attach(new ListViewScrollListener(binding.listView));
            if (adapter.getCount() == 0) {
                requestPage(1);
            } else {
                setTotalCount(totalCount);
                binding.progressContainer.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // On the last page the list is shown as is and no pager is attached.
            binding.progressContainer.setVisibility(View.GONE);
            binding.contentContainer.setVisibility(View.VISIBLE);
        }

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Bookmark bookmark = (Bookmark) binding.listView.getItemAtPosition(i);
                // openRecipe ignores a bookmark whose recipe is null.
                openRecipe(bookmark.getRecipe(), i);
            }
        });
        binding.listView.setAdapter(adapter);

        searchFromAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same keyword as a general search outside the bookmarks.
                SearchResultContainerFragment fragment = SearchResultContainerFragment.newInstance(keyword, false);
                fragmentTransitionController.transitionTo(fragment);

                bookmark2Logger.logSearchFromAll(bookmarkTag, category, keyword);
            }
        });

        // Shows the restored total, or 0 before the first response arrives.
        setTotalCount(totalCount);
    }

    private void requestPage(int page) {
        // With no signed-in user no request is made and the progress view stays visible.
        User user = TorveraAccount.getInstance(getActivity()).getCurrentUser();
        if (user != null) {
            RecipeSearchCallback callback = new RecipeSearchCallback() {
                @Override
                public void onSuccess(int rowSum, RecipeListEntity recipes) {
                    // rowSum is the search's total match count, stored as totalCount for the
                    // last-page check.
                    setTotalCount(rowSum);
                    // Zero matches shows the content area with the empty view; the pager is not
                    // released in this branch.
                    if (rowSum == 0) {
                        // no matching recipes
                        binding.progressContainer.setVisibility(View.GONE);
                        binding.contentContainer.setVisibility(View.VISIBLE);
                        binding.listView.setEmptyView(emptyResultView);
                    } else {
                        // The search returns recipe entities, converted to models for the bookmark
                        // lookup.
                        List<Recipe> searchedRecipes = new ArrayList<>();
                        for(RecipeEntity recipe : recipes.getRecipes()) {
                            searchedRecipes.add(Recipe.entityToModel(recipe));
                        }
                        addRecipesToBookmarks(searchedRecipes);
                        // Called as soon as addRecipesToBookmarks returns, whatever the lookup's
                        // outcome.
                        pager.finishLoading();
                    }
                }

                @Override
                public void onError(ApiClientError error) {
                    // A failure on the first page shows the error view; on later pages the loaded
                    // list stays and only the pager is released.
                    if (adapter.isEmpty()) {
                        binding.progressContainer.setVisibility(View.GONE);
                        binding.errorView.showError(R.string.network_error, "myfolder/");
                    } else {
                        pager.finishLoading();
                    }
                }
            };

            // The all tag searches by user id, any other tag by tag id.
            if (bookmarkTag.isNamedAll()) {
                searchRequest = SearchApi.searchBookmarksByUser(apiClient, user.getId(), keyword, page, callback);
            } else {
                searchRequest = SearchApi.searchBookmarksByTag(apiClient, bookmarkTag.getId(), keyword, page, callback);
            }
            pager.setRequest(searchRequest);
        }
    }

    private void addRecipesToBookmarks(List<Recipe> recipes) {
        User user = TorveraAccount.getInstance(getActivity()).getCurrentUser();
        if (user != null) {
            // A page with no recipes clears the list and shows the empty state.
            if (recipes != null && !recipes.isEmpty()) {
                BookmarkApiClient.getBookmarks(
                        apiClient,
                        user.getId(),
                        recipes,
                        new BookmarkCallback() {
                            @Override
                            public void onSuccess(List<BookmarkEntity> bookmarks, int totalCount) {
                                // totalCount here is the callback's parameter, not the field; zero
                                // with items already listed leaves the list unchanged.
                                if (totalCount != 0) {
                                    appendBookmarks(Bookmark.entityToModel(bookmarks));
                                    binding.listView.setEmptyView(emptyResultView);
                                } else if (adapter.isEmpty()) {
                                    showEmptyState();
                                }
                            }

                            @Override
                            public void onError(BookmarkApiClient.BookmarkApiClientError error) {
                                if (adapter.isEmpty()) {
                                    binding.progressContainer.setVisibility(View.GONE);
                                    binding.errorView.showError(R.string.network_error, "myfolder/");
                                } else {
                                    pager.finishLoading();
                                }
                            }
                        }
                );
            } else {
                showEmptyState();
            }
        }
    }

    /**
     * Clears the adapter as well, so earlier pages are removed and the count reads 0.
     */
    private void showEmptyState() {
        setTotalCount(0);

        adapter.clear();
        binding.listView.setEmptyView(emptyResultView);
        binding.progressContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);
    }

    private void appendBookmarks(List<Bookmark> bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            adapter.add(bookmark);
        }
        adapter.notifyDataSetChanged();
        binding.progressContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);

        // Only exact equality sets the flag: with a total of 45 and pages of 30 bookmarks, the
        // first page leaves 30 of 45, and a second page of 15 reaches 45 and marks the last page.
        if (totalCount == adapter.getCount()) {
            isLastPage = true;
        }
    }

    private void openRecipe(Recipe recipe, int position) {
        if (recipe != null) {
            // Opens the recipe detail tagged with this screen's source string and the current
            // bookmark tag.
            RecipeDetailFragment recipeDetailFragment = RecipeDetailFragment.newInstanceWithTag(recipe.getId(), "mf_my-folder_recipe-list", bookmarkTag, null);
            fragmentTransitionController.transitionTo(recipeDetailFragment);

            // clickTimer is stopped on the first tap, so the time logged runs from the last resume
            // to that tap.
            clickTimer.stop();
            bookmark2Logger.logRecipeSelected(bookmarkTag, keyword, recipe.getId(), position, totalCount, "list", clickTimer.getElapsedTime(), "bookmark2_search");
        }
    }

    private void logPageView() {
        // The value -1 marks page and total as unknown when no response arrived.
        int apiPage = -1;
        int totalCount = -1;

        if (searchRequest != null && searchRequest.getResponse() != null) {
            ApiResponse response = searchRequest.getResponse();
            PageInfo meta = response.getPageInfo();
            // A response without page info is counted as page 1.
            if (meta != null) {
                apiPage = meta.getPage();
            } else {
                apiPage = 1;
            }
            // This local total shadows the field and reflects the last response, not the saved
            // value.
            totalCount = response.getTotalCount();
        }

        int listSize = -1;
        if (adapter != null) {
            listSize = adapter.getCount();
        }

        // uiTimer is stopped at destroy, so the logged time covers the fragment's whole lifetime.
        uiTimer.stop();
        bookmark2Logger.logSearchResult(bookmarkTag, category, listSize, pageNumber, totalCount, apiPage, "list", uiTimer.getElapsedTime());
    }
}
