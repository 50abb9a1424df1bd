/*
 * Contract for reading and saving whether the recipe history tray is open.
 */
package com.torvera.android.activities.datastore.recipehistorytray

interface RecipeHistoryTrayDataStore {
    val trayOpenStatus: Boolean
    fun saveTrayOpenStatus(isOpen: Boolean)
}
