/*
 * Declares the pieces of a kitchen report screen: a view model exposing a StateFlow of
 * ScreenContent, an interactor that fetches statistics, a daily recipe ranking and a recipe count,
 * and routing for navigation. Arguments travel into the screen through a Bundle and come back out
 * of a SavedStateHandle, both under the same key.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import kotlinx.collections.immutable.ImmutableList
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import kotlinx.coroutines.flow.StateFlow
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

interface KitchenReportContract {
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }

    @Parcelize
    data class Arguments(
        val kitchenId: KitchenId
    ) : Parcelable {
        /**
         * Stores the whole parcelable Arguments under "key_arguments"; fromSavedStateHandle reads
         * that same key, so the two strings must stay equal.
         */
        fun toBundle(): Bundle = bundleOf("key_arguments" to this)

        companion object {
            // Throws IllegalArgumentException when no Arguments are stored under the key, instead
            // of returning null.
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments =
                savedStateHandle.get<Arguments>("key_arguments")
                    ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    data class RankingRecipe(
        val id: RecipeId,
        val name: String,
        val rank: Long,
        val pv: Long,
        val upDown: UpDown?,
        val imageUrl: String?
    ) {
        enum class UpDown {
            Up,
            Down,
            Stay
        }
    }

    /**
     * Totals are non-null while each yesterday value is nullable, so a previous-day figure may be
     * absent even when its total is present.
     */
    data class KitchenStats(
        val totalPv: Long,
        val yesterdayPv: Long?,
        val dateToPv: Map<ZonedDateTime, Long>,
        val bookmarkCount: Long,
        val yesterdayBookmarkCount: Long?,
        val tsukurepoCount: Long,
        val yesterdayTsukurepoCount: Long?,
        val printCount: Long,
        val yesterdayPrintCount: Long?
    )

    /**
     * Sealed, so a when over it must cover NoPvsGained, NoRecipeSubmitted and PvsAvailable; only
     * PvsAvailable carries data.
     */
    sealed interface ScreenContent {
        object NoPvsGained : ScreenContent
        object NoRecipeSubmitted : ScreenContent
        data class PvsAvailable(
            val kitchenId: KitchenId,
            val kitchenStats: KitchenStats,
            val recipeRanking: ImmutableList<RankingRecipe>
        ) : ScreenContent
    }

    interface Routing {
        fun initializeRecipeEditorLauncher()
        fun navigateKitchenReportActivity(kitchenId: KitchenId)
        fun navigateRecipeEditor(recipeEditLogReferrer: RecipeEditLogReferrer)
        fun navigateReceivedTsukureposList()
        fun navigateRecipeReport(recipeId: RecipeId)
        fun navigateKitchenReportTopic()
    }

    /**
     * Each fetch suspends and reports failure through its Result rather than through its return
     * type.
     */
    interface Interactor {
        suspend fun fetchKitchenStats(kitchenId: KitchenId): Result<KitchenStats>
        suspend fun fetchDailyRecipeRanking(kitchenId: KitchenId): Result<List<RankingRecipe>>
        suspend fun fetchRecipeCount(kitchenId: KitchenId): Result<Long>
    }
}
