/*
 * Contract for any source that loads teaser honor recipes one page at a time, as a Single.
 */
package com.torvera.android.activities.datastore.teaserhonorrecipes

import io.reactivex.Single

interface TeaserHonorRecipesDataStore {
    fun getTeaserHonorRecipes(page: Int, perPage: Int): Single<List<TeaserHonorRecipe>>
}
