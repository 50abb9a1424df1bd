/*
 * Shows recipes related to a bargain keyword at one shop, with the given title in the action bar
 * and an optional header above the list. The arguments fix the title, header, shop id and keyword.
 * onActivityCreated sets up the toolbar, logs a leaflet view and subscribes to a cached recipe
 * request. The subscription is kept in a field so onDestroyView can drop it before releasing the
 * bound views. A result fills the injected adapter, an error switches the screen to the error
 * view, and tapping a recipe row opens its recipe detail.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.BargainSearchKeywordRelatedRecipeApi;
import com.torvera.android.activities.binding.KeywordRecipeListViews;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainKeywordRelatedRecipe;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;
import com.torvera.android.activities.puree.logs.BargainLeafletViewLog;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.adapter.KeywordRecipeAdapter;
import com.torvera.android.activities.views.adapter.RecipeListItem;
import com.torvera.android.activities.views.adapter.RecipeListItemType;
import com.torvera.android.commons.pantry.entities.BargainKeywordRelatedRecipeEntity;
import com.torvera.android.activities.puree.Puree;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

public class BargainSearchKeywordRelatedRecipeListFragment extends RoboFragmentBase {
    public static final String TAG = BargainSearchKeywordRelatedRecipeListFragment.class.getSimpleName();

    String title;
    String headerTitle;
    long shopId;
    String keyword;
    /**
     * Bound in onViewCreated and released in onDestroyView, and the request callbacks use it only
     * while subscribed.
     */
    KeywordRecipeListViews views;

    @Inject BargainSearchKeywordRelatedRecipeApi bargainSearchKeywordRelatedRecipeApiClient;
    @Inject KeywordRecipeAdapter adapter;
    @Inject FragmentTransitionController fragmentTransitionController;

    /**
     * Built once per fragment instance, so a recreated view reuses the same request.
     */
    Observable<List<BargainKeywordRelatedRecipeEntity>> recipesObservable;
    /**
     * Starts empty so that onDestroyView can unsubscribe even if nothing was ever subscribed.
     */
    Subscription subscription = Subscriptions.empty();

    public static BargainSearchKeywordRelatedRecipeListFragment newInstance(String title, String headerTitle, long shopId, String keyword) {
        BargainSearchKeywordRelatedRecipeListFragment fragment = new BargainSearchKeywordRelatedRecipeListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("header_title", headerTitle);
        args.putLong("shop_id", shopId);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        this.title = args.getString("title");
        this.headerTitle = args.getString("header_title");
        this.shopId = args.getLong("shop_id");
        this.keyword = args.getString("keyword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_search_keyword_related_recipe_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.views = KeywordRecipeListViews.bind(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before releaseViews keeps a late result or error from reaching views that
        // have been released.
        this.subscription.unsubscribe();
        this.views.releaseViews();
    }

    Observable<List<BargainKeywordRelatedRecipeEntity>> getRecipesObservable() {
        if (this.recipesObservable == null) {
            // cache() replays the first response to later subscribers, so a recreated view gets
            // the recipes without a second call for the same shop id and keyword.
            this.recipesObservable = bargainSearchKeywordRelatedRecipeApiClient.getRecipes(shopId, keyword).cache();
        }
        return this.recipesObservable;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setUpToolbar();

        // A leaflet view log with this shop id and "keyword_related_recipe" is sent each time
        // onActivityCreated runs.
        Puree.send(new BargainLeafletViewLog(shopId, "keyword_related_recipe"));

        this.subscription = getRecipesObservable().subscribe(new Action1<List<BargainKeywordRelatedRecipeEntity>>(){
                    @Override
                    public void call(List<BargainKeywordRelatedRecipeEntity> result) {
                        showRecipes(BargainKeywordRelatedRecipe.entitiesToModels(result));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        // On failure the content, load-more row, header and progress are all
                        // hidden, and the error view shows the throwable tagged with TAG.
                        views.contentLayout.setVisibility(View.GONE);
                        views.loadMoreLayout.getView().setVisibility(View.GONE);
                        views.headerLayout.setVisibility(View.GONE);
                        views.progressContainer.setVisibility(View.GONE);
                        views.errorView.showException(t, TAG);
                    }
                });
    }

    private void setUpToolbar() {
        ActionBarTitle actionBarTitle = ActionBarTitle.create(title);
        ActionBarHelper.setTitle((AppCompatActivity)getActivity(), actionBarTitle);
    }

    final void showRecipes(List<BargainKeywordRelatedRecipe> items) {
        // The header is shown only when headerTitle is non-null and non-empty, since
        // TextUtils.isEmpty treats both cases as empty.
        if (!TextUtils.isEmpty(this.headerTitle)) {
            this.views.headerLayout.setVisibility(View.VISIBLE);
            this.views.headerTitleText.setText(this.headerTitle);
        } else {
            this.views.headerLayout.setVisibility(View.GONE);
        }

        this.views.contentLayout.setVisibility(View.VISIBLE);
        this.views.progressContainer.setVisibility(View.GONE);

        // The injected adapter takes the new recipes and is set on the list again, so a repeated
        // result replaces what was shown.
        this.adapter.setRecipes(items);
        this.views.listView.setAdapter(adapter);
        this.views.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecipeListItem item = adapter.getItem(position);
                // Only RECIPE rows respond and other item types are ignored. The entity's recipe
                // is converted to get its id, which opens RecipeDetailFragment with null as the
                // second parameter.
                if (RecipeListItemType.RECIPE.equals(item.getType())) {
                    Recipe recipe = Recipe.entityToModel(item.getEntity().getRecipe());
                    fragmentTransitionController.showFragment(
                            RecipeDetailFragment.Companion.newInstance(new DestinationParams.RecipeDetail(recipe.getId(), null)));
                }
            }
        });
    }
}
