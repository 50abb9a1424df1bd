/*
 * Gets the recipe search input for an Activity from the RecipeSearchModule companion. It rejects
 * null: checkNotNullFromProvides throws when the module returns null, so callers never receive
 * null.
 */
package com.torvera.android.activities.search.viper.recipesearch;

import android.app.Activity;

import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput;

import dagger.internal.Preconditions;


public final class RecipeSearchModule_Companion_ProvideActivityInputFactory {
  /**
   * Passes the module's result to Preconditions.checkNotNullFromProvides, then returns that same reference.
   */
  public static RecipeSearchActivityInput provideActivityInput(Activity activity) {
    RecipeSearchActivityInput input = RecipeSearchModule.Companion.provideActivityInput(activity);
    Preconditions.checkNotNullFromProvides(input);
    return input;
  }
}
