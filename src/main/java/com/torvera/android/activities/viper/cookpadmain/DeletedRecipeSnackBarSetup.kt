/*
 * Acts as a (Snackbar) -> Unit function that sets the snackbar text to the recipe-deleted feedback
 * string.
 */
package com.torvera.android.activities.viper.cookpadmain

import com.torvera.android.activities.legacy.R
import com.google.android.material.snackbar.Snackbar

private object DeletedRecipeSnackBarSetup : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        snackbar.setText(R.string.recipe_edit_feedback_deleted)
    }
}
