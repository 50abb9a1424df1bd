/*
 * Declares the contract for a tray of visited recipes. An interactor covers history data, the
 * tray's open flag and a flow of newly visited recipe ids, routing covers navigation, and a view
 * model exposes screen content and tray state as StateFlows. VisitedRecipeHistory is the item type
 * shared across these.
 */
package com.torvera.android.activities.viper.recipehistorytray

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RecipeHistoryTrayContract {

    interface Interactor {
        fun getOnChangeLatestVisitedHistoryOneShotFlow(): Flow<RecipeId>

        /**
         * History calls suspend and return Result, so failures arrive as values the caller must
         * check rather than as thrown exceptions.
         */
        suspend fun fetchHistories(): Result<List<VisitedRecipeHistory>>

        suspend fun saveVisitedHistory(recipeId: RecipeId): Result<Unit>

        /**
         * Unlike the history calls, the tray status read and write do not suspend, so they run on
         * the caller's thread.
         */
        fun saveTrayOpenStatus(isOpen: Boolean): Result<Unit>

        fun fetchTrayOpenStatus(): Result<Boolean>
    }

    interface Routing {

        fun navigateVisitedHistory()

        fun navigateRecipeDetail(history: VisitedRecipeHistory)
    }

    /**
     * The defaults describe an empty tray with no recipe displayed.
     */
    data class ScreenContent(
        val visitedRecipeHistories: List<VisitedRecipeHistory> = emptyList(),
        val displayedRecipeId: RecipeId? = null,
    )

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val isTrayOpen: StateFlow<Boolean>

        fun onRequestToUpdateTrayState(isOpen: Boolean)

        fun onRequestToSaveVisitedHistory(recipeId: RecipeId)

        fun onRequestFetchHistories()

        fun onChangedDisplayedRecipeId(recipeId: RecipeId)
    }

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
            val quantity: String?,
        )

        data class Author(
            val id: UserId,
            val name: String,
            val tofuImageParams: TofuImageParams?,
        )
    }
}
