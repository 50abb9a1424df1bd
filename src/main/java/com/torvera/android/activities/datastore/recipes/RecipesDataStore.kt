/*
 * Declares recipe fetch, create, update and delete as RxJava streams: each Single emits one
 * Recipe, and deleteRecipe's Completable signals only completion or error.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.RecipeId
import io.reactivex.Completable
import io.reactivex.Single

interface RecipesDataStore {
    /**
     * Only id is required; the other three parameters default to null or false.
     */
    fun getRecipe(
        id: RecipeId,
        imageSizeSpec: Size? = null,
        forceRefresh: Boolean = false,
        fromCache: Boolean = false
    ): Single<Recipe>

    fun postRecipe(payload: RecipeUpdatePayload): Single<Recipe>

    fun putRecipe(id: RecipeId, payload: RecipeUpdatePayload): Single<Recipe>

    fun deleteRecipe(id: RecipeId): Completable
}
