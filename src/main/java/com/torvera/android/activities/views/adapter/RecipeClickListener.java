/*
 * Opens the detail screen of a recommended recipe through the recommended-recipe adapter's
 * transition controller.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;

import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;

/**
 * A recommended recipe's row: opens the recipe's page.
 */
class RecipeClickListener implements View.OnClickListener {
    private final BargainRecommendedRecipeAdapter adapter;
    private final Recipe recipe;

    RecipeClickListener(BargainRecommendedRecipeAdapter adapter, Recipe recipe) {
        this.adapter = adapter;
        this.recipe = recipe;
    }

    @Override
    public void onClick(View view) {
        // Only the recipe's id is passed, and the second RecipeDetail argument is null. The
        // controller is read from the adapter at tap time.
        adapter.fragmentTransitionController.showFragment(
                RecipeDetailFragment.Companion.newInstance(new DestinationParams.RecipeDetail(recipe.getId(), null)));
    }
}
