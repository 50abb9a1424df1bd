package com.torvera.android.activities.datastore.reciperelatedsearch

import ul.t_2

/**
 * Supplies the related search keywords for one recipe id.
 */
interface RecipeRelatedSearchDataStore {
    fun get(recipeId: Long): t_2<RecipeRelatedSearch>
}
