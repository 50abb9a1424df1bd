/*
 * A fragment that shows a paged list of recipes, fetched either by keyword or by category id, with
 * the mode and its parameters fixed by the static factories through the fragment arguments.
 * onCreate reads the mode, and onViewCreated attaches mMoreLoadListener to the list and starts the
 * first request, or reuses an adapter that already holds recipes. Every request asks for the
 * listener's next page. Both the error and the load callbacks hide the progress view and call
 * updateState, and the load callbacks also record the total count and append the recipes to the
 * shared adapter. Submitting the search menu pushes a new keyword-mode instance of this fragment.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.HonorRecipesApiClient;
import com.torvera.android.activities.api.HonorRecipesApiClient.CategoryRecipeCondition;
import com.torvera.android.activities.api.HonorRecipesApiClient.HonorRecipesApiClientError;
import com.torvera.android.activities.api.HonorRecipesApiClient.KeywordRecipeCondition;
import com.torvera.android.activities.api.HonorRecipesApiClient.OnHonorRecipesListener;
import com.torvera.android.activities.api.HonorRecipesApiClient.OnHonorSearchResultListener;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.SearchResultField;
import com.torvera.android.activities.api.fileds.UserField;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentHonorKeywordBinding;
import com.torvera.android.activities.listeners.ListViewHolder;
import com.torvera.android.activities.listeners.MoreLoadListener;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeExtensionsKt;
import com.torvera.android.activities.models.RecipeId;
import com.torvera.android.activities.ui.components.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.components.tools.KeyboardManager;
import com.torvera.android.activities.ui.components.widgets.actionbar.SearchMenuInflater;
import com.torvera.android.activities.ui.navigation.Destination;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HonorRecipeListFragment extends Hilt_HonorRecipeListFragment {

    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_MODE = "mode";
    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_CATEGORY_NAME = "category_name";
    /**
     * These are the three values stored under KEY_MODE. Both category modes load by category id
     * and differ only in whether onCreateOptionsMenu opens the keyboard for the search box.
     */
    private static final String MODE_KEYWORD = "mode_keyword";
    private static final String MODE_CATEGORY = "mode_category";
    private static final String MODE_CATEGORY_WITH_OPEN_SEARCH = "mode_category_with_open_search";

    private String mKeyword;
    private String mMode;
    private long mCategoryId;
    private String mCategoryName;
    /**
     * This stays null until a response arrives, and while it is null the header's count text is
     * left unset; each later page overwrites it with the count from that response.
     */
    private Integer mItemCount;
    /**
     * The adapter is held by the fragment rather than the view, so recipes loaded before a view
     * recreation are shown again by onViewCreated without a new request.
     */
    private RecipeAdapter mRecipeAdapter;

    /**
     * onLoadMore fetches the next page through loadHonorRecipe and hands the returned
     * RequestStatus back to the listener.
     */
    private MoreLoadListener mMoreLoadListener = new MoreLoadListener(1, 10) {
        @Override
        public void onLoadMore() {
            mMoreLoadListener.updateRequestStatus(loadHonorRecipe());
        }
    };

    @Inject
    ApiClient apiClient;

    @Inject
    AppDestinationFactory appDestinationFactory;

    /**
     * This is assigned in onCreateView and used by the request callbacks to hide the progress view
     * and reach the list.
     */
    private FragmentHonorKeywordBinding  binding;

    /**
     * Keyword mode; onCreate reads only KEY_KEYWORD for this mode.
     */
    public static HonorRecipeListFragment newInstance(String keyword) {
        HonorRecipeListFragment honorRecipeListFragment = new HonorRecipeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, keyword);
        bundle.putString(KEY_MODE, MODE_KEYWORD);
        honorRecipeListFragment.setArguments(bundle);
        return honorRecipeListFragment;
    }

    /**
     * Category mode; categoryId is passed unchanged to the category request builder.
     */
    public static HonorRecipeListFragment newInstance(long categoryId, String categoryName) {
        HonorRecipeListFragment honorRecipeListFragment = new HonorRecipeListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CATEGORY_ID, categoryId);
        bundle.putString(KEY_CATEGORY_NAME, categoryName);
        bundle.putString(KEY_MODE, MODE_CATEGORY);
        honorRecipeListFragment.setArguments(bundle);
        return honorRecipeListFragment;
    }

    /**
     * This is the same as category mode but with category id -1L, which reaches
     * CategoryRecipeCondition.Builder as is.
     */
    public static HonorRecipeListFragment newInstanceForAllRecipes(String categoryName) {
        HonorRecipeListFragment honorRecipeListFragment = new HonorRecipeListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CATEGORY_ID, -1L);
        bundle.putString(KEY_CATEGORY_NAME, categoryName);
        bundle.putString(KEY_MODE, MODE_CATEGORY);
        honorRecipeListFragment.setArguments(bundle);
        return honorRecipeListFragment;
    }

    /**
     * Like newInstanceForAllRecipes, but the mode makes onCreateOptionsMenu open the keyboard for
     * the search box.
     */
    public static HonorRecipeListFragment newInstanceForAllRecipesWithOpenSearch(String categoryName) {
        HonorRecipeListFragment honorRecipeListFragment = new HonorRecipeListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CATEGORY_ID, -1L);
        bundle.putString(KEY_CATEGORY_NAME, categoryName);
        bundle.putString(KEY_MODE, MODE_CATEGORY_WITH_OPEN_SEARCH);
        honorRecipeListFragment.setArguments(bundle);
        return honorRecipeListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        Bundle bundle = getArguments();
        // The arguments must come from one of the factories; without a bundle or without KEY_MODE,
        // this line or the next throws a NullPointerException.
        mMode = bundle.getString(KEY_MODE);
        // Any mode other than the two category modes is treated as keyword mode here, in
        // loadHonorRecipe and in setupHeaderView.
        if (mMode.equals(MODE_CATEGORY) || mMode.equals(MODE_CATEGORY_WITH_OPEN_SEARCH)) {
            mCategoryId = bundle.getLong(KEY_CATEGORY_ID);
            mCategoryName = bundle.getString(KEY_CATEGORY_NAME);
        } else {
            mKeyword = bundle.getString(KEY_KEYWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceBundle) {
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // called, and the search menu never appears.
        setHasOptionsMenu(true);
        binding = FragmentHonorKeywordBinding.inflate(inflater,null, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        boolean isOpenSearch = mMode.equals(MODE_CATEGORY_WITH_OPEN_SEARCH);
        // Submitting a search pushes a fresh keyword-mode fragment onto the navigation stack
        // instead of reloading this one.
        new SearchMenuInflater(menu, inflater, R.string.honor_recipe_list_search_hint, null, keyword -> {
            openHonorRecipeList(keyword, "");
            return null;
        }).setOpenKeyBoard(isOpenSearch).inflate();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceBundle) {
        super.onViewCreated(view, savedInstanceBundle);
        getView().setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        setupActionBar();
        KeyboardManager.hide(getActivity(), getView());

        // The listener is bound to the ListView of each newly created view, because the old view's
        // list is gone after recreation.
        mMoreLoadListener.setup(new ListViewHolder(binding.listView));
        // Reuse the already loaded recipes when the view is recreated
        if (mRecipeAdapter != null && mRecipeAdapter.getCount() > 0) {
            // An empty list adds nothing to the adapter, but a new ListView has no adapter yet, so
            // setupListView still attaches the header, the existing adapter and the click handler.
            binding.progressContainerLayout.setVisibility(View.GONE);
            setupListView(Collections.<Recipe>emptyList());
        } else {
            binding.progressContainerLayout.setVisibility(View.VISIBLE);
            // The progress view stays visible until either callback of the request hides it.
            mMoreLoadListener.updateRequestStatus(loadHonorRecipe());
        }
    }

    private RequestStatus loadHonorRecipe() {
        if (mMode.equals(MODE_CATEGORY) || mMode.equals(MODE_CATEGORY_WITH_OPEN_SEARCH)) {
            return requestHonorRecipesByCategoryId();
        }
        return requestHonorRecipesByKeyword();
    }

    private void setupActionBar() {
        getSupportActionBar().setTitle(R.string.honor_recipe_list_title);
    }

    /**
     * The header is built once, when the adapter is first attached to a ListView, so the count it
     * shows is mItemCount at that moment and later pages do not refresh it.
     */
    private void setupHeaderView(ListView listView) {
        View headerView = View.inflate(getActivity(), R.layout.listitem_honor_recipe_header, null);
        if (mMode.equals(MODE_CATEGORY) || mMode.equals(MODE_CATEGORY_WITH_OPEN_SEARCH)) {
            ((TextView)headerView.findViewById(R.id.recipe_category_text)).setText(mCategoryName);
        } else {
            ((TextView)headerView.findViewById(R.id.recipe_category_text)).setText(getString(R.string.subfolder_header_name, mKeyword));
        }
        if (mItemCount != null) {
            ((TextView)headerView.findViewById(R.id.recipe_count_text)).setText(mItemCount.toString());
        }
        // Passing false for isSelectable makes the header row non-selectable in the list.
        listView.addHeaderView(headerView, null, false);
    }

    private void openHonorRecipeList(String keyword, String source) {
        HonorRecipeListFragment f = newInstance(keyword);
        NavigationControllerExtensionsKt.getNavigationController(this).navigateFragment(f);
    }

    private void openRecipeDetail(RecipeId recipeId) {
        // The recipe id comes from the clicked row; the other two arguments are passed as false
        // and null.
        Destination.FragmentDestination destination = appDestinationFactory.createRecipeDetailFragment(recipeId, false, null);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    public void setupRecipeList(List<Recipe> recipeList) {

        // A response can arrive after the fragment has left its activity; in that case the result
        // is dropped and the views are left untouched.
        if (getActivity() == null) {
            return;
        }

        // A null or empty page shows the empty view and leaves the adapter unchanged.
        if ((recipeList == null) || recipeList.isEmpty()) {
            binding.empty.getRoot().setVisibility(View.VISIBLE);
        } else {
            setupListView(recipeList);
        }
    }

    private void setupListView(List<Recipe> recipes) {
        // The adapter is created once, and addAll appends, so each page is added after the pages
        // already loaded.
        if (mRecipeAdapter == null) {
            mRecipeAdapter = new RecipeAdapter(getActivity());
        }
        mRecipeAdapter.addAll(recipes);
        // Only a fresh ListView has no adapter, so the header, adapter and click listener are
        // attached once per view and never twice.
        if (binding.listView.getAdapter() == null) {
            setupHeaderView(binding.listView);
            binding.listView.setAdapter(mRecipeAdapter);
            binding.listView.setOnItemClickListener((parent, view, position, id) -> {
                // parent.getItemAtPosition is used because the list position counts the header
                // row, which the adapter alone does not.
                Recipe recipe = (Recipe) parent.getItemAtPosition(position);
                openRecipeDetail(recipe.getId());
            });
        }
    }

    private RequestStatus requestHonorRecipesByKeyword() {
        // The keyword search requests the total count plus each recipe's id, name, ingredients,
        // author name and media.
        KeywordRecipeCondition condition = new KeywordRecipeCondition.Builder(mKeyword)
                .page(mMoreLoadListener.getNextPage())
                .setFields(new SearchResultField()
                        .count()
                        .recipe(new RecipeField()
                                .id().name()
                                .ingredients()
                                .user(new UserField()
                                        .name())
                                .media(new MediaField()))).build();
        // The returned RequestStatus goes to mMoreLoadListener.updateRequestStatus, either from
        // onLoadMore or from onViewCreated.
        return HonorRecipesApiClient.getHonorRecipeByKeyword(apiClient, condition, new OnHonorSearchResultListener() {
            @Override
            public void onError(HonorRecipesApiClientError apiClientError) {
                binding.progressContainerLayout.setVisibility(View.GONE);
                // updateState runs on both the error path and the load path, so the listener is
                // updated after every request.
                mMoreLoadListener.updateState();
            }

            @Override
            public void onLoad(SearchResultEntity searchResult) {
                binding.progressContainerLayout.setVisibility(View.GONE);
                // The count comes from the search result itself, while the category request
                // receives its count as a separate callback argument.
                mItemCount = searchResult.getCount();
                List<Recipe> recipes = RecipeExtensionsKt.entityToModel(searchResult.getRecipes());
                setupRecipeList(recipes);
                mMoreLoadListener.updateState();
            }
        });
    }

    private RequestStatus requestHonorRecipesByCategoryId() {
        // Category requests use field() instead of setFields and also ask for the author's id and
        // thumbnail media.
        CategoryRecipeCondition condition = new CategoryRecipeCondition.Builder(mCategoryId)
                .page(mMoreLoadListener.getNextPage())
                .field(new RecipeField()
                        .id().name()
                        .ingredients()
                        .user(new UserField()
                                .id().name()
                                .media(new MediaField().thumbnail()))
                        .media(new MediaField())).build();
        return HonorRecipesApiClient.getCategoryHonorRecipe(apiClient, condition, new OnHonorRecipesListener() {
            @Override
            public void onError(HonorRecipesApiClientError apiClientError) {
                binding.progressContainerLayout.setVisibility(View.GONE);
                mMoreLoadListener.updateState();
            }

            @Override
            public void onLoad(List<RecipeEntity> recipeEntities, Integer count) {
                binding.progressContainerLayout.setVisibility(View.GONE);
                List<Recipe> recipes = RecipeExtensionsKt.entityToModel(recipeEntities);
                mItemCount = count;
                setupRecipeList(recipes);
                mMoreLoadListener.updateState();
            }
        });
    }
}
