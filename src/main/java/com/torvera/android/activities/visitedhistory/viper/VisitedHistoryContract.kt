/*
 * Defines the layers of a visited recipe history screen: a view model that exposes screen state
 * and takes fetch and remove requests, an interactor that does that work as suspending Result
 * calls, and routing out of the screen.
 */
package com.torvera.android.activities.visitedhistory.viper

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface VisitedHistoryContract {
    interface ViewModel {
        /**
         * Observers read the latest ScreenState from this StateFlow, which cannot be set through
         * this interface.
         */
        val screenState: StateFlow<ScreenState<ScreenContent>>
        fun onRequestFetchHistories()
        fun onRequestedRemoveHistory(history: VisitedRecipeHistory)
    }

    interface Interactor {
        /**
         * Outcomes come wrapped in Result, so callers branch on success or failure, and a removal
         * yields only Unit.
         */
        suspend fun fetchHistories(): Result<List<VisitedRecipeHistory>>
        suspend fun removeHistory(history: VisitedRecipeHistory): Result<Unit>
    }

    interface Routing {
        fun navigateRecipeDetail(history: VisitedRecipeHistory)
        fun navigatePremiumServiceLandingPage(context: KombuLogger.KombuContext)
    }

    data class ScreenContent(
        val visitedRecipeHistories: List<VisitedRecipeHistory>
    )

    /**
     * Serving and both image params are nullable, so views must handle them being absent.
     */
    data class VisitedRecipeHistory(
        val recipeId: RecipeId,
        val name: String,
        val description: String,
        val serving: String?,
        val ingredientsList: List<Ingredient>,
        val tofuImageParams: TofuImageParams?,
        val author: Author,
        val isPrivate: Boolean,
        val feedbackCount: Int,
        val feedbackUsersCount: Int,
        val isBookmarked: Boolean,
    ) {
        data class Ingredient(
            val name: String,
            val canonicalName: String,
            val quantity: String?
        )

        data class Author(
            val id: UserId,
            val name: String,
            val tofuImageParams: TofuImageParams?
        )
    }
}
