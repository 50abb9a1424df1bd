/*
 * Keeps the tray open flag as one boolean in a private preferences file, reading it again on each
 * property access and writing it with a non-blocking apply.
 */
package com.torvera.android.activities.datastore.recipehistorytray

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferenceRecipeHistoryTrayDataStore @Inject constructor(
    context: Context
) : RecipeHistoryTrayDataStore {
    private val preference by lazy {
        context.getSharedPreferences("recipe_history_tray", Context.MODE_PRIVATE)
    }

    /**
     * Reads false until saveTrayOpenStatus has run at least once.
     */
    override val trayOpenStatus: Boolean
        get() = preference.getBoolean(KEY_TRAY_OPEN_STATUS, false)

    override fun saveTrayOpenStatus(isOpen: Boolean) = preference.edit {
        putBoolean(KEY_TRAY_OPEN_STATUS, isOpen)
    }

    private companion object {
        const val KEY_TRAY_OPEN_STATUS = "key_tray_open_status"
    }
}
