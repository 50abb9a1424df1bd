package com.torvera.android.activities.viper.myrecipes.privaterecipe

import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore
import com.torvera.android.activities.datastore.myrecipes.MyRecipesDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract

import androidx.activity.result.c_2

import q4.x2_2

import zk.f1_2
import zk.g_2

/**
 * Screen contract: the view model, routing, interactor and paging are separate interfaces, so each
 * can be bound and injected on its own.
 */
interface PrivateRecipeContract {
    interface ViewModel {
        val screenContent: f1_2<ScreenContent>
        fun search(query: String)
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateSearchHistory(
            searchActivityLauncher: c_2<RecipeSearchActivityInput>,
            searchQuery: String,
        )
        val recipeSearchActivityResultContract: RecipeSearchActivityResultContract
    }

    interface Interactor {
        val recipeUpdated: g_2<RecipeNotificationDataStore.RecipeUpdateInfo>
    }

    interface Paging {
        suspend fun load(param: MyRecipesDataStore.UserPublishedRecipesParam): RecipeSearchResult
    }

    /**
     * totalCount is carried apart from paging, so the shown count does not depend on how many
     * items have been loaded.
     */
    data class ScreenContent(
        val userId: UserId,
        val paging: g_2<x2_2<Recipe>>,
        val searchQuery: String,
        val totalCount: Int,
    )

    /**
     * totalCount is copied from the response count, not from itemList.size, so the two can differ.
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
         * Both fields are nullable. Paging keeps a missing author id as null instead of failing
         * the whole page.
         */
        data class Author(
            val id: UserId?,
            val name: String?,
        )
    }
}
