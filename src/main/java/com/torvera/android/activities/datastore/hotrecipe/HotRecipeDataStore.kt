/*
 * Contract for fetching one page of hot recipes as a Single.
 */
package com.torvera.android.activities.datastore.hotrecipe

import io.reactivex.Single

interface HotRecipeDataStore {
    fun getHotRecipes(page: Int, perPage: Int): Single<List<HotRecipe>>
}
