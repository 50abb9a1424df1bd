/*
 * Declares tier-2 recipe operations and a stream of their status changes, using Rx types for the
 * asynchronous results.
 */
package com.torvera.android.activities.datastore.tier2recipes

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface Tier2RecipeDataStore {
    /**
     * Each emission lists the recipes touched by one successful change.
     */
    val didChangeTier2Recipe: Observable<List<Tier2RecipeChangedStatus>>

    fun addTier2Recipes(recipeIds: List<Long>): Completable

    fun deleteTier2Recipe(recipeId: Long): Completable

    fun getLatestTier2Recipes(pageToken: String?, limit: Int): Single<LatestTier2RecipesPage>
}
