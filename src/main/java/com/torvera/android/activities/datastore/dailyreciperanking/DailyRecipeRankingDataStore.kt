/*
 * Declares a suspending fetch of a kitchen's daily recipe ranking list.
 */
package com.torvera.android.activities.datastore.dailyreciperanking

import com.torvera.android.activities.models.KitchenId

interface DailyRecipeRankingDataStore {

    suspend fun getDailyRecipeRanking(id: KitchenId): List<RankingRecipe>
}
