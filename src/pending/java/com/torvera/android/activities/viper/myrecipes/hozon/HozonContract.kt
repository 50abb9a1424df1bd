package com.torvera.android.activities.viper.myrecipes.hozon

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import e.c_2
import gl.f1_2
import gl.u0_2
import kotlinx.coroutines.flow.Flow
import x4.y2_2

interface HozonContract {

    interface ViewModel {
        fun getScreenContent(): f1_2<ScreenContent>
        fun getMyfolderMutationError(): u0_2<Unit>
        fun getMutatedMyfolderStatuses(): f1_2<Map<RecipeId, Boolean>>

        fun onRemoveMyfolder(myfolderRecipe: MyfolderRecipe)
        fun onAddMyfolder(myfolderRecipe: MyfolderRecipe)
        fun onUpdateSearchKeyword(searchKeyword: String)
        fun search(keyword: String)
    }

    data class ScreenContent(
        val paging: Flow<y2_2<MyfolderRecipe>>,
        val totalCount: Int,
        val searchKeyword: String?,
    )

    interface Routing {
        fun getRecipeSearchActivityResultContract(): RecipeSearchActivityResultContract
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateSearchHistory(launcher: c_2<RecipeSearchActivityInput>, keyword: String)
        fun navigateSubfolders()
    }

    interface Interactor {
        /**
         * Both mutations report failure through the returned Result, so callers must check it.
         */
        suspend fun addMyfolder(recipeId: RecipeId): Result<Unit>
        suspend fun removeMyfolder(recipeId: RecipeId): Result<Unit>
        fun getMyfolderEventFlow(): Flow<MyfolderRecipesDataStore.MyfolderEvent>
    }

    interface Paging {
        /**
         * count is carried apart from myfolderRecipes, so it need not equal the number of recipes
         * in one fetched page.
         */
        data class RecipesWithCount(
            val myfolderRecipes: List<MyfolderRecipe>,
            val count: Int,
            val endCursor: String?,
        )

        /**
         * The cursor here is never null, while endCursor in RecipesWithCount may be null, so a
         * null endCursor cannot be passed back as the next cursor as it is.
         */
        suspend fun fetchMyfolderRecipes(
            searchQuery: String?,
            limit: Int,
            cursor: String,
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
