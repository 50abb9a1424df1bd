/*
 * Loads recipes one page at a time, given a page number and page size.
 */
package com.torvera.android.activities.datastore.recentrecipe

interface RecentRecipeDataStore {
    suspend fun fetchRecipes(page: Int, perPage: Int): List<Recipe>
}
