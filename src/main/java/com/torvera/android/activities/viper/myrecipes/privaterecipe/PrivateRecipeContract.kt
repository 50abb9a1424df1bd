/*
 * Declares the parts of the private recipe screen and the plain data they exchange. Paging turns a
 * published-recipes request into a RecipeSearchResult of Recipe items, and the same Recipe type is
 * the paged item inside ScreenContent, which the ViewModel exposes as a StateFlow together with
 * the current search query. Routing leaves the screen for a recipe's detail or for search history.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore
import com.torvera.android.activities.datastore.myrecipes.MyRecipesDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract

import androidx.activity.result.ActivityResultLauncher

import androidx.paging.PagingData

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

interface PrivateRecipeContract {
    interface ViewModel {
        val screenContent: StateFlow<ScreenContent>
        fun search(query: String)
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateSearchHistory(
            searchActivityLauncher: ActivityResultLauncher<RecipeSearchActivityInput>,
            searchQuery: String,
        )
        val recipeSearchActivityResultContract: RecipeSearchActivityResultContract
    }

    interface Interactor {
        /**
         * Passes through RecipeNotificationDataStore's update stream without changing it.
         */
        val recipeUpdated: Flow<RecipeNotificationDataStore.RecipeUpdateInfo>
    }

    interface Paging {
        suspend fun load(param: MyRecipesDataStore.UserPublishedRecipesParam): RecipeSearchResult
    }

    /**
     * totalCount sits beside the paged flow because a PagingData stream carries no item count of
     * its own.
     */
    data class ScreenContent(
        val userId: UserId,
        val paging: Flow<PagingData<Recipe>>,
        val searchQuery: String,
        val totalCount: Int,
    )

    /**
     * totalCount is copied from the response's count and does not depend on itemList.size, which
     * holds only the recipes of one load.
     */
    data class RecipeSearchResult(
        val totalCount: Int,
        val itemList: List<Recipe>,
    )

    data class Recipe(
        val id: RecipeId,
        val name: String,
        val ingredients: List<Ingredient>,
        val tofuImageParams: TofuImageParams?,
        val author: Author
    ) {
        data class Ingredient(
            val canonicalName: String,
            val name: String,
            val quantity: String,
        )

        /**
         * Both fields are nullable, and PrivateRecipePaging keeps a missing author id as null
         * instead of substituting a default.
         */
        data class Author(
            val id: UserId?,
            val name: String?,
        )
    }
}
