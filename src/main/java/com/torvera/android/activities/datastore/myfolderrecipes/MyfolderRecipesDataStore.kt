/*
 * Declares how myfolder recipes are fetched, added and removed, and exposes changes as a flow of
 * MyfolderEvent values. Each event carries one recipe id and where the change came from. When
 * callers omit triggeredFrom, it defaults to OTHER.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.torvera.android.activities.models.RecipeId

import kotlinx.coroutines.flow.Flow

interface MyfolderRecipesDataStore {

    val myfolderEventFlow: Flow<MyfolderEvent>

    suspend fun fetchMyfolderRecipes(allRecipeIds: List<RecipeId>): List<MyfolderRecipe>

    suspend fun fetchMyfolderRecipesWithTotalCount(forceRefresh: Boolean, page: Int, perPage: Int): MyfolderRecipesWithTotalCount

    suspend fun addRecipeToMyfolder(recipeId: RecipeId, triggeredFrom: MyfolderEvent.TriggeredFrom = MyfolderEvent.TriggeredFrom.OTHER)

    suspend fun removeRecipesFromMyfolder(recipeIds: List<RecipeId>, triggeredFrom: MyfolderEvent.TriggeredFrom = MyfolderEvent.TriggeredFrom.OTHER)

    /**
     * Both subclasses share recipeId and triggeredFrom, so consumers can read these without
     * checking which kind of event arrived.
     */
    sealed class MyfolderEvent {
        abstract val recipeId: RecipeId
        abstract val triggeredFrom: TriggeredFrom

        data class AddMyfolder(
            override val recipeId: RecipeId,
            override val triggeredFrom: TriggeredFrom
        ) : MyfolderEvent()

        data class RemoveMyfolder(
            override val recipeId: RecipeId,
            override val triggeredFrom: TriggeredFrom
        ) : MyfolderEvent()

        enum class TriggeredFrom {
            SAVED_RECIPE_LIST,
            OTHER
        }
    }
}
