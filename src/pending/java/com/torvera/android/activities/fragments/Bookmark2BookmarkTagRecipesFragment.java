/*
 * Shows the recipes saved under one bookmark tag as a paged list, with a header giving the tag
 * name and recipe count. The tag arrives through the arguments bundle and is read in
 * onActivityCreated, after onCreateView has made the bindings that setupSearch and showContent
 * use. Each page takes two requests: one fetches the tag's recipes, and a second turns those
 * recipes into the owner's bookmarks, which are the only items added to the adapter. The adapter
 * is created in onCreate, so it outlives view recreation and lets showContent skip refetching.
 * Tapping a row opens recipe detail, and submitting a query opens a search result screen scoped to
 * the tag.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.BookmarkListCallback;
import com.torvera.android.activities.api.BookmarkTagRecipesApiClient;
import com.torvera.android.activities.api.BookmarkTagRecipesCallback;
import com.torvera.android.activities.databinding.FragmentBookmark2BookmarkTagRecipesBinding;
import com.torvera.android.activities.databinding.FragmentBookmark2BookmarkTagRecipesHeaderBinding;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.Bookmark;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.BookmarkTagRecipe;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.paging.ListViewPagingTarget;
import com.torvera.android.activities.paging.Paginator;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.views.BookmarkAdapter;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.TagSearchDialog;
import com.torvera.android.commons.pantry.entities.BookmarkEntity;
import com.torvera.android.commons.util.CacheCleaner;
import com.torvera.android.commons.util.Tracker;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class Bookmark2BookmarkTagRecipesFragment extends RoboFragmentBase {

    private static final String ARGS_BOOKMARK_TAG = "args_bookmark_tag";

    private FragmentBookmark2BookmarkTagRecipesBinding binding;
    private FragmentBookmark2BookmarkTagRecipesHeaderBinding headerBinding;

    /**
     * The tag is stored as a Parcelable in the arguments so it is restored with the fragment;
     * onActivityCreated reads it back under ARGS_BOOKMARK_TAG.
     */
    public static Bookmark2BookmarkTagRecipesFragment newInstance(BookmarkTag tag) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BOOKMARK_TAG, tag);
        Bookmark2BookmarkTagRecipesFragment fragment = new Bookmark2BookmarkTagRecipesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @InjectView(R.id.empty)
    private View emptyView;

    @Inject
    private ApiClient apiClient;
    @Inject
    private TorveraAccount torveraAccount;
    @Inject
    private FragmentTransitionController fragmentTransitionController;
    @Inject
    private Bookmark2Logger bookmark2Logger;
    @Inject
    private VoiceInputInterface voiceInputInterface;
    /**
     * Built once in onCreate, so rows already loaded survive view teardown and showContent only
     * fetches when it is empty.
     */
    BookmarkAdapter adapter;
    /**
     * Replaced on every onResume and read in openRecipe, which records it at click time and passes
     * its value to the click log.
     */
    private Tracker tracker;
    private BookmarkTag bookmarkTag;

    /**
     * Paging starts at page 1 with the size 30 given here. When the attached list asks for more,
     * onLoadMore runs the same two-step fetch for the paginator's next page.
     */
    Paginator paginator = new Paginator(1, 30) {
        @Override
        public void onLoadMore() {
            fetchPage(paginator.getNextPage());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BookmarkAdapter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker = CacheCleaner.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark2_bookmark_tag_recipes, container, false);
        binding = FragmentBookmark2BookmarkTagRecipesBinding.bind(view);
        // The header is inflated against the list view with attachToRoot false, so it gets list
        // layout params without being attached; showContent adds it as a non-selectable header.
        headerBinding = FragmentBookmark2BookmarkTagRecipesHeaderBinding.bind(inflater.inflate(R.layout.fragment_bookmark2_bookmark_tag_recipes_header, binding.listView, false));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before setupSearch and showContent, since both read the tag's name.
        bookmarkTag = getArguments().getParcelable(ARGS_BOOKMARK_TAG);
        setupRefresh();
        setupSearch();
        showContent();
    }

    private void setupRefresh() {
        binding.errorView.setup(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                onRefresh();
            }
        });
    }

    /**
     * A retry reruns showContent, which fetches page 1 again only when the adapter is still empty.
     */
    final void onRefresh() {
        showContent();
    }

    private void setupSearch() {
        TagSearchDialog searchDialog = new TagSearchDialog(getActivity(),
                getString(R.string.bookmark_tag), new SearchBarCallback() {
            @Override
            public void onQuerySubmitted(String query, String category, DetailSearchCondition[] detailSearchConditions) {
                onSearch(query, category, detailSearchConditions);
            }
        }, voiceInputInterface, getString(R.string.search_hint_bookmark_tag, bookmarkTag.getName()), null);
        ActionBarHelper.setSearchBar((AppCompatActivity) getActivity(), searchDialog);
    }

    final void onSearch(String query, String category, DetailSearchCondition[] detailSearchConditions) {
        // A null or empty query is ignored, so only a typed query opens the search result;
        // category and detail conditions are not used.
        if (!TextUtils.isEmpty(query)) {
            openSearchResult(query);
        }
    }

    private void showContent() {
        paginator.attach(new ListViewPagingTarget(binding.listView));
        // An empty adapter means this is the first showing or nothing has been appended yet, so
        // page 1 is requested. Otherwise the kept rows are shown at once.
        if (adapter.getCount() == 0) {
            fetchPage(1);
        } else {
            showList();
        }
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                Bookmark2BookmarkTagRecipesFragment.this.onItemClick(parent, view, position, id);
            }
        });
        binding.listView.setAdapter(adapter);
        // This guard stops the header being added a second time when showContent runs again on the
        // same list view through a retry.
        if (binding.listView.getHeaderViewsCount() == 0) {
            binding.listView.addHeaderView(headerBinding.getRoot(), null, false);
        }
        // The count first comes from the tag itself; setRecipeCount later replaces it with the
        // total the server reports.
        headerBinding.tagNameText.setText(bookmarkTag.getName());
        headerBinding.recipeCountText.setText(String.valueOf(bookmarkTag.getRecipeCount()));
    }

    final void onItemClick(AdapterView parent, View view, int position, long id) {
        Bookmark recipe = (Bookmark) parent.getItemAtPosition(position);
        if (recipe != null) {
            // Positions include the header row, so subtracting the header count gives a zero-based
            // index among bookmarks. With one header, a tap at position 3 logs index 2.
            position -= binding.listView.getHeaderViewsCount();
            openRecipe(recipe.getRecipe(), position);
        }
    }

    private void fetchPage(int page) {
        // With no signed-in user, no request is made and the paginator is given no request.
        if (torveraAccount.getUser() != null) {
            ApiRequest apiRequest = BookmarkTagRecipesApiClient.getRecipes(apiClient, bookmarkTag.getId(), page, new BookmarkTagRecipesCallback() {
                @Override
                public void onSuccess(List<BookmarkTagRecipe> bookmarkTagRecipes, int total) {
                    // total is the tag's full recipe count from the server, not the size of this
                    // page.
                    setRecipeCount(total);
                    // A total of 0 clears the list and shows the empty view. Otherwise this page's
                    // recipes go to the bookmark lookup.
                    if (total == 0) {
                        showEmpty();
                    } else {
                        addBookmarks(BookmarkTagRecipe.getRecipeList(bookmarkTagRecipes));
                    }
                    // The paginator is told the load has finished as soon as the recipe page
                    // arrives, before the bookmark request started by addBookmarks completes.
                    paginator.onLoadFinished();
                }

                @Override
                public void onError(ApiClientError apiException) {
                    // A failure while nothing is shown brings up the error view with retry. Once
                    // rows exist, they stay, and the paginator is only told the load finished.
                    if (adapter.isEmpty()) {
                        showError();
                    } else {
                        paginator.onLoadFinished();
                    }
                }
            });
            paginator.setRequest(apiRequest);
        }
    }

    /**
     * Recipes are turned into the owner's Bookmark rows by a second request. This is the only path
     * that appends items to the adapter.
     */
    private void addBookmarks(List<Recipe> recipes) {
        User owner = torveraAccount.getUser();
        if (owner != null) {
            BookmarkApiClient.getBookmarks(apiClient, owner.getId(), recipes, new BookmarkListCallback() {
                @Override
                public void onSuccess(List<BookmarkEntity> bookmarks, int count) {
                    // A count of 0 appends nothing and leaves the visible views as they were.
                    if (count != 0) {
                        appendItems(Bookmark.entityToModel(bookmarks));
                    }
                }

                @Override
                public void onError(BookmarkApiClient.BookmarkApiClientError bookmarkApiClientError) {
                    // A bookmark lookup failure shows the error view even when earlier pages are
                    // already listed.
                    showError();
                }
            });
        }
    }

    private void openSearchResult(String query) {
        Bookmark2SearchResultFragment nextFragment = Bookmark2SearchResultFragment.newInstance(bookmarkTag, query);
        fragmentTransitionController.pushFragment(nextFragment);
        bookmark2Logger.logSearch(bookmarkTag, query, "bookmark2_bookmark_tag");
    }

    private void setRecipeCount(int recipeCount) {
        headerBinding.recipeCountText.setText(String.valueOf(recipeCount));
    }

    final void showEmpty() {
        // The header count is reset to 0 and the adapter is cleared. The empty view is attached
        // only here, so it cannot appear while the first page is loading.
        setRecipeCount(0);
        adapter.clear();
        binding.listView.setEmptyView(emptyView);
        binding.loadingView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
    }

    final void showError() {
        binding.loadingView.setVisibility(View.GONE);
        // The loading view is hidden but the content view's visibility is left unchanged; the
        // error view's retry leads back to onRefresh.
        binding.errorView.showError(R.string.network_error, "myfolder/");
    }

    private void showList() {
        binding.loadingView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    private void appendItems(List<Bookmark> bookmarks) {
        adapter.addAll(bookmarks);
        adapter.notifyDataSetChanged();
        showList();
    }

    private void openRecipe(Recipe recipe, int position) {
        RecipeDetailFragment fragment = RecipeDetailFragment.newInstanceWithTag(
                recipe.getId(), "mf_my-folder_recipe-list", bookmarkTag, null);
        fragmentTransitionController.pushFragment(fragment);
        // The tracker is recorded before its value is read, so the logged value covers time up to
        // this click.
        tracker.record();
        // position is the header-adjusted index computed in onItemClick.
        bookmark2Logger.logRecipeClick(bookmarkTag, null, recipe.getId(), position, "list", tracker.getValue(), "bookmark2_bookmark_tag");
    }
}
