/*
 * Injector contract; the base activity's inject() casts its component to this type.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit;

public interface RecipeEditActivity_GeneratedInjector {
    void injectRecipeEditActivity(RecipeEditActivity recipeEditActivity);
}
