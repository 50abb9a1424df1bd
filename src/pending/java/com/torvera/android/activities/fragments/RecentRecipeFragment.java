/*
 * Shows a scrolling list of recent recipes that grows page by page. onAttach creates the adapter
 * and the set of shown ids, and onViewCreated sets the title, item-click navigation and a
 * MoreLoadListener on the list. The first page is requested only when the adapter is empty. Each
 * response merges recipes not already shown, reveals the list and updates the listener's state.
 * Errors show the error view only when nothing is listed yet.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.legacy.R$string;
import com.torvera.android.activities.legacy.databinding.FragmentRecentRecipeBinding;
import com.torvera.android.activities.listeners.ListViewHolder;
import com.torvera.android.activities.listeners.MoreLoadListener;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeExtensionsKt;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.commons.pantry.entities.RecipeEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class RecentRecipeFragment extends Hilt_RecentRecipeFragment {

    private FragmentRecentRecipeBinding binding;
    private RecipeAdapter recipeAdapter;
    /**
     * Ids of recipes already in the adapter, used to drop repeats across pages.
     */
    private Set<Integer> holdingRecipeIds;
    private MoreLoadListener moreLoadListener = new MoreLoadListener(1, 20) {
        @Override
        public void onLoadMore() {
            // The field is read when a load is triggered, after construction has assigned it, so
            // the self-reference is set by then.
            moreLoadListener.updateRequestStatus(loadRecentRecipe());
        }
    };
    @Inject
    public RecipeApiClient recipeApiClient;
    @Inject
    public AppDestinationFactory appDestinationFactory;

    public static Fragment newInstance() {
        RecentRecipeFragment fragment = new RecentRecipeFragment();

        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The adapter and id set are rebuilt on each attach, but survive a view recreation, so the
        // list contents outlive onDestroyView.
        recipeAdapter = new RecipeAdapter(activity);
        holdingRecipeIds = new HashSet<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        binding = FragmentRecentRecipeBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSearchBar();
        setupListView();
    }

    private void setupSearchBar() {
        getSupportActionBar().D(R$string.top_tab_today_recipe_recent_recipe);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupUi() {
        // The adapter is set only if none is attached yet, so calling this after every page does
        // not reset the list.
        if (binding.listView.getAdapter() == null) {
            binding.listView.setAdapter(recipeAdapter);
        }
        binding.listContainerLayout.setVisibility(View.VISIBLE);
        binding.progressContainerLayout.setVisibility(View.GONE);
    }

    private RequestStatus loadRecentRecipe() {
        // The page number is taken from the listener. The RequestStatus returned by the client is
        // handed back to the listener by the caller through updateRequestStatus.
        int targetPage = moreLoadListener.getNextPage();

        return recipeApiClient.getRecentRecipes(targetPage, new RecipeApiClient.OnRecipesListener() {
            @Override
            public void onError(RecipeApiClient.RecipeApiClientError error) {
                // Even on error the progress view is hidden and the list container shown, so the
                // spinner does not stay up.
                binding.listContainerLayout.setVisibility(View.VISIBLE);
                binding.progressContainerLayout.setVisibility(View.GONE);
                // An empty adapter means the first load failed, so the error view replaces the
                // list. A failure on a later page only updates the listener state and keeps the
                // rows already shown.
                if (recipeAdapter.getCount() == 0) {
                    binding.errorView.show(R$string.network_error, "recent_recipe");
                } else {
                    moreLoadListener.updateState();
                }
            }

            @Override
            public void onLoad(final List<RecipeEntity> recipeList, int total) {
                List<Recipe> recipes = RecipeExtensionsKt.entityToModel(recipeList);

                // Notifications are paused during the loop, so the list redraws once per page at
                // notifyDataSetChanged rather than once per added recipe.
                recipeAdapter.setNotifyOnChange(false);
                for (Recipe recipe : recipes) {
                    int recipeId = recipe.getId();
                    // Repeats are skipped. For example, with ids {1, 2} already shown and a page
                    // holding 2 and 3, only recipe 3 is added and the set becomes {1, 2, 3}.
                    if (!holdingRecipeIds.contains(recipeId)) {
                        recipeAdapter.add(recipe);
                        holdingRecipeIds.add(recipeId);
                    }
                }
                recipeAdapter.notifyDataSetChanged();
                setupUi();

                moreLoadListener.updateState();
            }
        });
    }

    private void setupListView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The item is fetched by position from the parent's adapter and cast to Recipe, then
            // its id selects the detail destination.
            Recipe recipe = (Recipe) parent.getItemAtPosition(position);

            Destination destination = appDestinationFactory.createRecipeDetailFragment(recipe.getId(), false);
            NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
        });
        // The listener is attached to the list before the first load, so it is tracking scrolling
        // when the results arrive.
        moreLoadListener.setup(new ListViewHolder(binding.listView));
        // On view recreation the retained adapter is non-empty, so the existing rows are shown
        // without a new request.
        if (recipeAdapter.isEmpty()) {
            moreLoadListener.updateRequestStatus(loadRecentRecipe());
        } else {
            setupUi();
        }
    }
}
