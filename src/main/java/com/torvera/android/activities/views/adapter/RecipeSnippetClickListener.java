/*
 * Opens a recipe's detail screen from an article's recipe card. It uses the transition controller
 * given at construction, not one read from an adapter.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;

import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;

/**
 * Opens the recipe of an article's recipe card on its page.
 */
class RecipeSnippetClickListener implements View.OnClickListener {
    private final FragmentTransitionController fragmentTransitionController;
    private final Recipe recipe;

    RecipeSnippetClickListener(FragmentTransitionController fragmentTransitionController, Recipe recipe) {
        this.fragmentTransitionController = fragmentTransitionController;
        this.recipe = recipe;
    }

    @Override
    public void onClick(View view) {
        // Navigates with the recipe's id alone; the second RecipeDetail argument is null.
        fragmentTransitionController.showFragment(
                RecipeDetailFragment.Companion.newInstance(new DestinationParams.RecipeDetail(recipe.getId(), null)));
    }
}
