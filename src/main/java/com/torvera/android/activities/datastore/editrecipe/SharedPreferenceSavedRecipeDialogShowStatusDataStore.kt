/*
 * Stores the saved-recipe dialog's shown flag in a private SharedPreferences file. The flag
 * persists across restarts, and this class offers no way to clear it.
 */
package com.torvera.android.activities.datastore.editrecipe

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferenceSavedRecipeDialogShowStatusDataStore @Inject constructor(
        context: Context
) : SavedRecipeDialogShowStatusDataStore {

    /**
     * Lazy, so the preferences file is opened on the first read or write rather than when the
     * store is injected.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences("SavedRecipeDialog", Context.MODE_PRIVATE)
    }

    override fun isDialogAlreadyShown(): Boolean {
        // Defaults to false, so a store that was never written reports the dialog as not yet
        // shown.
        return preference.getBoolean(DIALOG_KEY, false)
    }

    override fun setDialogShown() {
        preference.edit().apply {
            putBoolean(DIALOG_KEY, true)
            // The write to disk is asynchronous, but the in-memory value changes at once, so a
            // following isDialogAlreadyShown returns true.
            apply()
        }
    }

    companion object {
        /**
         * A flag which indicates the user has seen the dialog.
         */
        private const val DIALOG_KEY = "saved_recipe_dialog_show_status"
    }
}
