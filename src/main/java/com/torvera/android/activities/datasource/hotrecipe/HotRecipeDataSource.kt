/*
 * Supplies one page of hot recipes as a single asynchronous result.
 */
package com.torvera.android.activities.datasource.hotrecipe

import io.reactivex.Single

/**
 * PantryHotRecipeDataSource implements this type.
 */
interface HotRecipeDataSource {
    fun getHotRecipes(page: Int, perPage: Int): Single<List<HotRecipe>>
}
