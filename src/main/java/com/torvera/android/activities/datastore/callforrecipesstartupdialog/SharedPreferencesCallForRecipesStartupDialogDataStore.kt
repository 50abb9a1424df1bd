/*
 * Keeps one boolean "shown" flag per startup dialog in a private SharedPreferences file, keyed by
 * the identifier's string value.
 */
package com.torvera.android.activities.datastore.callforrecipesstartupdialog

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferencesCallForRecipesStartupDialogDataStore @Inject constructor(
    context: Context
) : CallForRecipesStartupDialogDataStore {

    /**
     * Opened lazily, so the preferences file is only accessed on first use.
     */
    private val preference by lazy {
        context.getSharedPreferences("CallForRecipesStartupDialog", MODE_PRIVATE)
    }

    override fun isDialogAlreadyShown(id: CallForRecipesStartupDialogDataStore.Identifier): Boolean {
        // A key that was never written reads as false, meaning not yet shown.
        return preference.getBoolean(id.value, false)
    }

    override fun setDialogShown(id: CallForRecipesStartupDialogDataStore.Identifier) {
        // The edit block applies the change asynchronously by default.
        preference.edit {
            putBoolean(id.value, true)
        }
    }

}
