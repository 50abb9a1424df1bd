/*
 * Snackbar receiver lambda that sets the bar's text to the recipe_edit_initial_save string
 * resource.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.R
import com.google.android.material.snackbar.Snackbar

private val InitialSaveSnackbar: Snackbar.() -> Unit = {
    setText(
        R.string.recipe_edit_initial_save
    )
}
