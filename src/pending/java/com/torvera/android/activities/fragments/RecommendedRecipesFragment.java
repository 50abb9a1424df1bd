/*
 * Shows a list of recipes recommended for one source recipe, whose id and title arrive as fragment
 * arguments set by newInstance and read back in onCreate. Once the activity exists,
 * onActivityCreated installs a search bar titled with that recipe. If no recommendations are held
 * yet, it fetches them through RecommendedRecipesApi; otherwise it redraws the list already held.
 * showRecipes fills a RecipeAdapter, adds a single list header and hides the progress container,
 * while the error callbacks show a message and hide the progress instead. Tapping a row logs the
 * click through Puree and opens that recipe's detail fragment.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecommendedRecipesApi;
import com.torvera.android.activities.api.RecommendedRecipesCallback;
import com.torvera.android.activities.api.RecommendedRecipesRequestBuilder;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecommendedRecipe;
import com.torvera.android.activities.puree.logs.RecommendedRecipeLog;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.SearchBarFactory2;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.pantry.entities.RecommendedRecipeEntity;
import com.torvera.android.pantryman.ApiError;
import com.torvera.puree.Puree;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class RecommendedRecipesFragment extends RoboFragmentBase {

    private final static String TAG = RecommendedRecipesFragment.class.getSimpleName();
    private RecipeAdapter recreAdapter;
    /**
     * Lives on the fragment instance, so a rebuilt view reuses it instead of fetching again. The
     * click handler indexes into it by row position, so its order must match the adapter's.
     */
    List<RecommendedRecipe> recommendedRecipes = new ArrayList<RecommendedRecipe>();
    /**
     * Id of the source recipe, used both in the fetch request and as the origin id in click logs.
     */
    private int recipeId;
    private String recipeTitle;

    @Inject
    private ApiClient apiClient;

    @InjectView(R.id.list_view)
    protected ListView listView;

    @InjectView(R.id.progress_container_layout)
    protected LinearLayout progressContainer;

    @InjectView(R.id.error_view)
    protected ErrorView errorView;

    @Inject
    FragmentTransitionController fragmentTransitionController;

    @Inject
    SearchBarCallback searchBarCallback;

    @Inject
    private VoiceInputInterface voiceInputInterface;

    public RecommendedRecipesFragment() {
        super();
    }

    /**
     * The id and title go into the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back under the same two keys.
     */
    public static RecommendedRecipesFragment newInstance(int recipeId, String recipeTitle) {
        RecommendedRecipesFragment fragment = new RecommendedRecipesFragment();
        Bundle args = new Bundle();
        args.putInt("recipe_id", recipeId);
        args.putString("recipe_title", recipeTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_recommended_recipes, null, false);
        return layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // Precondition: the fragment was built through newInstance, because getArguments returns
        // null otherwise and this line throws.
        recipeId = args.getInt("recipe_id");
        recipeTitle = args.getString("recipe_title");
    }

    /**
     * Wraps the injected search callback so that a search first pops navigation back to its root
     * and then forwards the keyword, excluded keyword and conditions unchanged.
     */
    private void setupSearchBar(String keyword) {
        SearchBarCallback searchBarCallback = new SearchBarCallback() {
            @Override
            public void onSearch(String keyword, String excludeKeyword, DetailSearchCondition[] conditions) {
                fragmentTransitionController.popToRoot();
                RecommendedRecipesFragment.this.searchBarCallback.onSearch(keyword, excludeKeyword, conditions);
            }
        };
        // The bar is titled with the source recipe's title, and it receives the local wrapper
        // rather than the injected callback field.
        final SearchBarFactory2 actionBarView = SearchBarFactory2.create(getActivity(), recipeTitle, searchBarCallback, voiceInputInterface, apiClient);
        ActionBarHelper.setSearchBar(((AppCompatActivity) getActivity()), actionBarView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupSearchBar(recipeTitle);

        // Only fetches when nothing is held yet. An empty response also leaves the list empty, so
        // the next onActivityCreated fetches again.
        if (recommendedRecipes.isEmpty()) {
            // The request carries the source recipe id and an image size scaled for the current
            // display density.
            RecommendedRecipesApi.fetch(apiClient, new RecommendedRecipesRequestBuilder().setIds(recipeId, getRecipeImageSize()).build(), new RecommendedRecipesCallback() {
                @Override
                public void onLoaded(List<RecommendedRecipeEntity> recommendedRecipeEntities) {
                    // Replaces the list wholesale. showRecipes does its own check and returns
                    // early if the fragment has lost its activity by the time the response
                    // arrives.
                    recommendedRecipes = RecommendedRecipe.entityToModel(recommendedRecipeEntities);
                    showRecipes();
                }

                @Override
                public void onError(ApiError apiError) {

                    // The response can arrive after the fragment has left its activity, and the
                    // views must not be touched then.
                    if (getActivity() == null || isDetached()) {
                        return;
                    }

                    errorView.showMessage("recommended_recipe");

                    progressContainer.setVisibility(View.GONE);

                }

                @Override
                public void onForbidden(ApiError apiError) {

                    if (getActivity() == null || isDetached()) {
                        return;
                    }

                    // A forbidden response gets its own message string and tag, unlike the generic
                    // error path above.
                    errorView.showErrorMessage(getString(R.string.recommended_recipe_forbidden_error), "recommended_recipe_forbidden");

                    progressContainer.setVisibility(View.GONE);

                }
            });
        } else {
            showRecipes();
        }

    }

    /**
     * Builds a new adapter on every call, so running it again replaces the rows rather than
     * appending duplicates.
     */
    void showRecipes() {
        if (getActivity() == null || isDetached()) {
            return;
        }

        recreAdapter = new RecipeAdapter(getActivity());
        for (RecommendedRecipe recommendedRecipe : recommendedRecipes) {
            recreAdapter.add(recommendedRecipe.getRecipe());
        }
        // addHeaderView adds another header on each call, so this guard keeps exactly one header
        // when the same ListView is filled again; the position - 1 offset in the click handler
        // depends on that single header.
        if (listView.getHeaderViewsCount() == 0) {
            View listHeader = View.inflate(getActivity().getApplicationContext(), R.layout.listheader_recommended_recipe, null);
            listView.addHeaderView(listHeader);
        }
        listView.setAdapter(recreAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The header row yields a null item, which filters out header taps. For example,
                // the first recipe sits at position 1 and maps to recommendedRecipes index 0.
                Recipe recipe = (Recipe) adapterView.getItemAtPosition(position);
                if (recipe != null) {
                    // The list has one header view, so item positions are offset by one
                    logRecipeClick(recommendedRecipes.get(position - 1));
                    // Opens the detail screen for the tapped recipe id and passes a fixed source
                    // label with it.
                    fragmentTransitionController.showFragment(RecipeDetailFragment.newInstance(recipe.getId(), "mf_recommend-recipe_recipe-list"));
                }
            }
        });

        // Hidden only after the adapter is attached, so the progress view stays up until rows
        // exist.
        progressContainer.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracked on every resume, so returning to this screen counts as another view.
        AnalyticsTracker.getInstance((Context) getActivity()).trackScreen("recommended_recipe");
    }

    /**
     * Converts a dimension resource into pixels for the current display; this value is sent with
     * the fetch request.
     */
    private int getRecipeImageSize() {
        return DensityScaler.getScaledDimen(getActivity(), R.dimen.recommended_recipe_image_size);
    }

    /**
     * Logs the source recipe id, the clicked recommendation's recipe id and its type strings under
     * one event name.
     */
    private void logRecipeClick(RecommendedRecipe item) {
        int recommendedRecipeId = item.getRecipe().getId();
        List<String> types = item.getTypes();

        Puree.send(new RecommendedRecipeLog("recommended_recipes.recommended_recipe_list.click", recipeId, recommendedRecipeId, types));
    }

}
