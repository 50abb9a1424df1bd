/*
 * Declares the contract for a paged keyword search over recipes in one subfolder, returning
 * recipes with a count.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch

import com.torvera.android.activities.models.MyfolderSubfolderId

interface MyfolderSubfolderRecipeSearchDataStore {
    suspend fun searchSubfolderRecipes(subfolder: MyfolderSubfolderId.Subfolder, keyword: String, page: Int, perPage: Int): RecipesWithCount
}
