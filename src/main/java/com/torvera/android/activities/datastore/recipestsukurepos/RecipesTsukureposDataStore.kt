/*
 * Declares fetching one page of tsukurepo containers for a recipe as an RxJava Single.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single

interface RecipesTsukureposDataStore {
    fun getTsukurepos(recipeId: RecipeId, page: Int, perPage: Int): Single<List<RecipeTsukurepoContainer>>
}
