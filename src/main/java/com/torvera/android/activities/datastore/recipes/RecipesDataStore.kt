package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.RecipeId
import yi.b_2
import yi.t_2

interface RecipesDataStore {
    /**
     * Only id is required; the other arguments default to null or false.
     */
    fun getRecipe(
        id: RecipeId,
        imageSizeSpec: Size? = null,
        forceRefresh: Boolean = false,
        fromCache: Boolean = false
    ): t_2<Recipe>

    fun postRecipe(payload: RecipeUpdatePayload): t_2<Recipe>

    fun putRecipe(id: RecipeId, payload: RecipeUpdatePayload): t_2<Recipe>

    fun deleteRecipe(id: RecipeId): b_2
}
