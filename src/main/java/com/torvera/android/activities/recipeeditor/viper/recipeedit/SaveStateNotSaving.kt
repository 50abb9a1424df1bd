/*
 * Predicate that is true for every save state whose status isn't SAVING.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

private val SaveStateNotSaving: (RecipeEditContract.SaveState) -> Boolean = { saveState ->
    saveState.status != RecipeEditContract.SaveState.Status.SAVING
}
