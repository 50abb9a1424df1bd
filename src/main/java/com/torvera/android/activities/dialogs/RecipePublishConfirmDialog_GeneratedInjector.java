/*
 * Component interface that Hilt_RecipePublishConfirmDialog.inject casts to in order to fill the
 * dialog's @Inject fields.
 */
package com.torvera.android.activities.dialogs;

public interface RecipePublishConfirmDialog_GeneratedInjector {
  void injectRecipePublishConfirmDialog(RecipePublishConfirmDialog recipePublishConfirmDialog);
}
