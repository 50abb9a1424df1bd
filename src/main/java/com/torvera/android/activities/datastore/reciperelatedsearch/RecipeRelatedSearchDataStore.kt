/*
 * The contract for loading a recipe's related-search keywords as one asynchronous result.
 */
package com.torvera.android.activities.datastore.reciperelatedsearch

import io.reactivex.Single

interface RecipeRelatedSearchDataStore {
    fun get(recipeId: Long): Single<RecipeRelatedSearch>
}
