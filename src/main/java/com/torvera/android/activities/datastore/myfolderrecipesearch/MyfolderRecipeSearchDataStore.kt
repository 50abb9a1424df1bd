/*
 * Declares two paged, suspending searches over saved recipes: one by category, one by optional
 * keyword and untagged flag.
 */
package com.torvera.android.activities.datastore.myfolderrecipesearch

import com.torvera.android.activities.models.MyfolderCategoryId

interface MyfolderRecipeSearchDataStore {
    suspend fun searchMyfolderRecipes(categoryId: MyfolderCategoryId, page: Int): SearchResult
    suspend fun searchMyfolderRecipes(keyword: String?, page: Int, untagged: Boolean): SearchResult
}
