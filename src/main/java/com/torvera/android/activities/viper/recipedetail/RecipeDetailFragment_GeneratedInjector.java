/*
 * Declares the single hook through which a RecipeDetailFragment receives its dependencies.
 */
package com.torvera.android.activities.viper.recipedetail;

public interface RecipeDetailFragment_GeneratedInjector {
    void injectRecipeDetailFragment(RecipeDetailFragment fragment);
}
