/*
 * Declares the contract for a screen of honor contents: an interactor loads the data, a view model
 * exposes it as screen state and takes user requests, and a routing performs navigation. Each
 * navigation request on the view model pairs with a Routing method of the same argument type. The
 * HonorContents model holds three nullable sections built from shared Badge, Recipe, User and
 * Title types.
 */
package com.torvera.android.activities.trend.viper.honor

import androidx.compose.ui.graphics.Color
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface HonorContentsContract {
    interface View

    interface Interactor {
        /**
         * Being suspend, this must be called from a coroutine; a failure comes back inside the
         * Result.
         */
        suspend fun fetchHonorContents(): Result<HonorContents>
    }

    interface ViewModel {
        /**
         * A StateFlow always holds a current value, so collectors get the latest screen state at
         * once.
         */
        val screenState: StateFlow<ScreenState<HonorContents>>
        fun onNavigatePremiumServiceLandingPageRequested(position: KombuLogger.KombuContext.ReferenceSource.TrendHonorTab.Position)
        fun onNavigateRecipeDetailRequested(recipe: HonorContents.Recipe)
        fun onNavigateHonorRecipeListWithAllRecipesCategoryRequested()
        fun onNavigateHonorRecipeListWithKeywordRequested()
        fun onNavigateHonorRecipeListWithCategoryRequested(category: HonorContents.Category)
    }

    interface Routing {
        /**
         * The parameter is named source here but position on the view model; both have the same
         * Position type.
         */
        fun navigatePremiumServiceLandingPage(source: KombuLogger.KombuContext.ReferenceSource.TrendHonorTab.Position)
        fun navigateRecipeDetail(recipe: HonorContents.Recipe)
        fun navigateHonorRecipeListWithAllRecipesCategory()
        fun navigateHonorRecipeListWithKeyword()
        fun navigateHonorRecipeListWithCategory(category: HonorContents.Category)
    }

    /**
     * Each section is nullable on its own, so any one can be null while the others are set.
     */
    data class HonorContents(
        val featuredHonorRecipe: FeaturedHonorRecipe?,
        val recentHonorRecipes: RecentHonorRecipes?,
        val categories: Categories?,
    ) {
        data class FeaturedHonorRecipe(
            val badge: Badge,
            val recipe: Recipe,
        )

        data class RecentHonorRecipes(
            val title: Title,
            val items: List<RecentHonorRecipe>,
        )

        data class Categories(
            val title: Title,
            val items: List<List<Category>>,
        )

        data class Title(
            val text: String,
            val iconRes: Int?,
        )

        /**
         * Recent items are either a recipe with badge and position or the SeeMore singleton, so an
         * exhaustive when needs both branches.
         */
        sealed class RecentHonorRecipe {
            data class HonorRecipe(val badge: Badge, val recipe: Recipe, val position: Int) : RecentHonorRecipe()
            object SeeMore : RecentHonorRecipe()
        }

        data class Badge(val text: String, val color: Color)

        data class Recipe(
            val id: RecipeId,
            val name: String,
            val user: User,
            val userHistory: String,
            val tofuImageParams: TofuImageParams?,
        )

        data class User(val name: String, val tofuImageParams: TofuImageParams?)

        data class Category(val id: CategoryId, val name: String, val tofuImageParams: TofuImageParams?, val position: Int)

        /**
         * Wrapping the Long makes category ids a separate type from plain Long values.
         */
        data class CategoryId(val value: Long)
    }
}
