/*
 * Contract for fetching one page of recipes, given a page number and a page size.
 */
package com.torvera.android.activities.datastore.honorrecipes

import io.reactivex.Single

interface HonorRecipesDataStore {
    fun getHonorRecipes(page: Int, perPage: Int): Single<List<HonorRecipe>>
}
