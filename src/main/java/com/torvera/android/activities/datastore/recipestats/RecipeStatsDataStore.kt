/*
 * Abstracts where recipe statistics come from, suspending until one recipe's RecipeStats is
 * loaded.
 */
package com.torvera.android.activities.datastore.recipestats

import com.torvera.android.activities.models.RecipeId

interface RecipeStatsDataStore {
    suspend fun getRecipeStats(recipeId: RecipeId): RecipeStats
}
