/*
 * Deletes the given recipes through the data store and returns its Completable as is, so no
 * threading is applied here.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import com.torvera.android.activities.datastore.tier2recipes.PantryTier2RecipeDataStore
import javax.inject.Inject
import io.reactivex.Completable

internal class RepertoireListInteractor @Inject constructor(
    private val tier2RecipeDataStore: PantryTier2RecipeDataStore
) : RepertoireListContract.Interactor {
    override fun deleteRepertoires(recipeIds: List<Long>): Completable {
        return tier2RecipeDataStore.deleteTier2Recipes(recipeIds)
    }
}
