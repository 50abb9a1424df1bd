/*
 * Contract for reading paged tier2 recipes, adding or deleting them, and observing the resulting
 * membership changes as lists of status updates.
 */
package com.torvera.android.activities.datasource.tier2recipes

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface Tier2RecipeDataSource {
    fun getDidChangeTier2Recipe(): Observable<List<Tier2RecipeChangedStatus>>
    fun getLatestTier2Recipes(pageToken: String?, limit: Int): Single<LatestTier2RecipesPage>
    fun addTier2Recipes(recipeIds: List<Long>): Completable
    fun deleteTier2Recipe(recipeId: Long): Completable
}
