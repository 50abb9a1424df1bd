/*
 * Tracks whether the saved-recipe dialog has been shown.
 */
package com.torvera.android.activities.datastore.editrecipe

interface SavedRecipeDialogShowStatusDataStore {
    fun isDialogAlreadyShown(): Boolean
    fun setDialogShown()
}
