package com.torvera.android.activities.datastore.tier2recipes

import ul.b_2
import ul.n_2
import ul.t_2

interface Tier2RecipeDataStore {
    /**
     * Emits lists of changed recipes after add and single delete calls.
     */
    val didChangeTier2Recipe: n_2<List<Tier2RecipeChangedStatus>>

    fun addTier2Recipes(recipeIds: List<Long>): b_2

    fun deleteTier2Recipe(recipeId: Long): b_2

    /**
     * A null pageToken leaves the token out of the request.
     */
    fun getLatestTier2Recipes(pageToken: String?, limit: Int): t_2<LatestTier2RecipesPage>
}
