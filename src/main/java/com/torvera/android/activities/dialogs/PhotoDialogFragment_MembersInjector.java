/*
 * Assigns a supplied RecipeApiClient to the fragment's recipeApiClient field, which is public so
 * it can be set from here.
 */
package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.api.RecipeApiClient;

public final class PhotoDialogFragment_MembersInjector {
  public static void injectRecipeApiClient(PhotoDialogFragment photoDialogFragment,
      RecipeApiClient recipeApiClient) {
    photoDialogFragment.recipeApiClient = recipeApiClient;
  }
}
