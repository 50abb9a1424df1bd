/*
 * Defines the recipe report screen's contract. Arguments travel in a Bundle and are read back from
 * a SavedStateHandle. An interactor returns recipe stats wrapped in Result, routing opens recipe
 * detail, and the view model exposes screen state wrapping ScreenContent.
 */
package com.torvera.android.activities.kitchen.viper.recipereport

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.widgets.ScreenState

import kotlinx.coroutines.flow.StateFlow

import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize

import androidx.core.os.bundleOf

interface RecipeReportContract {

    @Parcelize
    data class Arguments(
        val recipeId: RecipeId
    ) : Parcelable {
        /**
         * Stores the arguments under the same key that fromSavedStateHandle reads, so the two must
         * change together.
         */
        fun toBundle(): Bundle = bundleOf("key_arguments" to this)

        companion object {
            // requireNotNull throws IllegalArgumentException if the handle holds no Arguments
            // under the key.
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments =
                requireNotNull(savedStateHandle.get<Arguments>("key_arguments"))
        }
    }

    interface Interactor {
        /**
         * Failures come back inside Result rather than being thrown.
         */
        suspend fun fetchRecipeStats(recipeId: RecipeId): Result<RecipeStats>
    }

    /**
     * Totals are non-null, but each yesterday figure is nullable. Callers must therefore treat a
     * missing daily value apart from a zero one.
     */
    data class RecipeStats(
        val recipe: Recipe,
        val totalPv: Long,
        val yesterdayPv: Long?,
        val dateToPv: Map<ZonedDateTime, Long>,
        val bookmarkCount: Long,
        val yesterdayBookmarkCount: Long?,
        val tsukurepoCount: Long,
        val yesterdayTsukurepoCount: Long?,
        val printCount: Long,
        val yesterdayPrintCount: Long?,
    ) {
        data class Recipe(
            val id: RecipeId,
            val name: String,
            val publishedAt: ZonedDateTime,
            val imageUrl: String?,
        )
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: RecipeId)
    }

    data class ScreenContent(
        val recipeStats: RecipeStats
    )

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }
}
