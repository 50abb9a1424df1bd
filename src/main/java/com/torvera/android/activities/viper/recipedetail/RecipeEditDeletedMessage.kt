/*
 * Snackbar setup that replaces the snackbar's text with the recipe-edit-deleted feedback string
 * resource.
 */
package com.torvera.android.activities.viper.recipedetail

import com.torvera.android.activities.legacy.R
import com.google.android.material.snackbar.Snackbar

object RecipeEditDeletedMessage : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.setText(R.string.recipe_edit_feedback_deleted)
    }
}
