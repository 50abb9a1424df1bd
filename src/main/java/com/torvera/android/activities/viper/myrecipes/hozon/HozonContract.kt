/*
 * Declares the interfaces and data types that split one screen's recipe list into view model,
 * routing, interactor and paging roles. The view model exposes state flows and takes user actions.
 * Paging returns cursor-based pages of MyfolderRecipe with a total count, which ScreenContent
 * carries as a PagingData flow. The interactor reports add and remove outcomes as Result values
 * and exposes a stream of data-store events.
 */
package com.torvera.android.activities.viper.myrecipes.hozon

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

interface HozonContract {

    interface ViewModel {
        val screenContent: StateFlow<ScreenContent>
        val myfolderMutationError: SharedFlow<Unit>
        val mutatedMyfolderStatuses: StateFlow<Map<RecipeId, Boolean>>

        fun onRemoveMyfolder(myfolderRecipe: MyfolderRecipe)
        fun onAddMyfolder(myfolderRecipe: MyfolderRecipe)
        fun onUpdateSearchKeyword(searchKeyword: String)
        fun search(keyword: String)
    }

    /**
     * searchKeyword is nullable, so "no keyword" is kept apart from an empty string.
     */
    data class ScreenContent(
        val paging: Flow<PagingData<MyfolderRecipe>>,
        val totalCount: Int,
        val searchKeyword: String?,
    )

    interface Routing {
        val recipeSearchActivityResultContract: RecipeSearchActivityResultContract
        fun navigateRecipeDetail(recipeId: RecipeId)
        /**
         * The caller supplies the launcher, which androidx requires to be registered before its
         * host starts.
         */
        fun navigateSearchHistory(launcher: ActivityResultLauncher<RecipeSearchActivityInput>, keyword: String)
        fun navigateSubfolders()
    }

    interface Interactor {
        /**
         * Failures come back as a failed Result rather than a thrown exception.
         */
        suspend fun addMyfolder(recipeId: RecipeId): Result<Unit>
        suspend fun removeMyfolder(recipeId: RecipeId): Result<Unit>
        val myfolderEventFlow: Flow<MyfolderRecipesDataStore.MyfolderEvent>
    }

    interface Paging {
        /**
         * A null nextCursor requests the first page, so a null endCursor passed back unchanged
         * would reload the start.
         */
        data class RecipesWithCount(
            val myfolderRecipes: List<MyfolderRecipe>,
            val count: Int,
            val endCursor: String?,
        )

        /**
         * A null nextCursor asks for the first page.
         */
        suspend fun fetchMyfolderRecipes(
            searchKeyword: String?,
            loadSize: Int,
            nextCursor: String?,
        ): RecipesWithCount
    }

    data class MyfolderRecipe(
        val recipeId: RecipeId,
        val recipeName: String,
        val recipeImage: TofuImageParams?,
        val authorName: String,
        val isBookmarked: Boolean,
    )
}
