/*
 * Defines the recipe search screen's parts as nested interfaces, along with the data passed
 * between them. A Paging implementation returns one RecipeSearchResult per cursor.
 * RecipePagingSource turns those results into pages. The ViewModel publishes the pages inside
 * ScreenContent, together with the query and the total count.
 */
package com.torvera.android.activities.viper.myrecipes.recipe

import androidx.activity.result.ActivityResultLauncher
import androidx.paging.PagingData
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RecipeContract {

    interface Routing {
        fun navigateRecipeDetail(recipeId: RecipeId)

        val recipeSearchActivityResultContract: RecipeSearchActivityResultContract
        fun navigateSearchHistory(
            launcher: ActivityResultLauncher<RecipeSearchActivityInput>,
            query: String
        )
    }

    interface ViewModel {
        fun search(query: String)
        val screenContent: StateFlow<ScreenContent>
    }

    interface Paging {
        /**
         * The cursor is null for the first page and is otherwise the endCursor of the previous
         * result. userId is the raw value of UserId.
         */
        suspend fun load(
            userId: Long,
            searchQuery: String,
            cursor: String?,
            pageSize: Int
        ): RecipeSearchResult
    }

    /**
     * The paging source reads totalCount only from the first page's result. A null endCursor means
     * there is no further page.
     */
    data class RecipeSearchResult(
        val totalCount: Int,
        val itemList: List<Recipe>,
        val endCursor: String?
    )

    /**
     * Bundles the paging flow with the query and the count, so one StateFlow emission updates all
     * of them together.
     */
    data class ScreenContent(
        val userId: UserId,
        val paging: Flow<PagingData<Recipe>>,
        val searchQuery: String,
        val totalCount: Int
    )

    data class Recipe(
        val id: RecipeId,
        val name: String,
        val ingredients: List<Ingredient>,
        val tofuImageParams: TofuImageParams?,
        val author: Author,
        val isPrivateRecipe: Boolean
    ) {
        data class Ingredient(
            val canonicalName: String,
            val name: String,
            val quantity: String
        )

        data class Author(
            val id: UserId?,
            val name: String?
        )
    }
}
