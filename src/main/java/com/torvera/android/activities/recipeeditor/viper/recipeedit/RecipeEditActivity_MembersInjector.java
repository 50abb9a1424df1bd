/*
 * Static helpers that assign an already built presenter and server settings straight into
 * RecipeEditActivity's fields, overwriting any earlier value without checks.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit;

import com.torvera.android.activities.settings.ServerSettings;

public final class RecipeEditActivity_MembersInjector {
    public static void injectPresenter(RecipeEditActivity recipeEditActivity, RecipeEditContract.Presenter presenter) {
        recipeEditActivity.presenter = presenter;
    }

    public static void injectServerSettings(RecipeEditActivity recipeEditActivity, ServerSettings serverSettings) {
        recipeEditActivity.serverSettings = serverSettings;
    }
}
