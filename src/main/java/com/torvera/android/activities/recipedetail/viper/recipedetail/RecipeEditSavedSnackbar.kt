/*
 * Sets the given snackbar's text to the recipe edit saved message; it does not show the snackbar.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.recipedetail.R
import com.google.android.material.snackbar.Snackbar

internal fun showRecipeEditSavedSnackbar(snackbar: Snackbar) {
    snackbar.setText(R.string.recipe_edit_feedback_saved)
}
