package state

import com.torvera.android.entity.DisplayCount
import com.torvera.android.entity.Result
import com.torvera.android.entity.search.filters.SearchFilters
import com.torvera.android.entity.search.filters.SearchIngredient
import com.torvera.android.entity.search.filters.SearchIngredientsListType

/** What the search filters screen shows. */
sealed interface SearchFiltersState {
    data class ViewState(val filters: SearchFilters) : SearchFiltersState

    /** The server's ingredients for the [query] typed in the field of [type]. */
    data class IngredientResultState(
        val result: Result<List<SearchIngredient>>,
        val type: SearchIngredientsListType,
        val query: String,
        val emphasizeChars: Boolean,
    ) : SearchFiltersState

    /** How many recipes the search finds with the filters. */
    data class TotalCountState(val result: Result<DisplayCount>) : SearchFiltersState

    /** The least cooksnaps a recipe has, as the screen offers it. */
    enum class MinimumCooksnapsCount(val value: Int) {
        ALL(0), MORE_THAN_TEN(10), MORE_THAN_HUNDRED(100), MORE_THAN_THOUSAND(1000);

        companion object {
            fun fromValue(value: Int): MinimumCooksnapsCount = entries.lastOrNull { value >= it.value } ?: ALL
        }
    }
}

/** Whether the premium filters show, and whether the overlay that leads to the paywall covers them. */
data class PremiumState(val isPremium: Boolean, val showOverlay: Boolean)

/** What the user does on the filters screen. */
sealed interface SearchFiltersEvent {
    data object ApplyFilters : SearchFiltersEvent
    data object ShowResults : SearchFiltersEvent
    data class MustHavePhotoInSteps(val isChecked: Boolean) : SearchFiltersEvent
    data class MustHaveCooksnaps(val isChecked: Boolean) : SearchFiltersEvent
    data class MinimumCooksnaps(val count: SearchFiltersState.MinimumCooksnapsCount) : SearchFiltersEvent
    data class RecipeFilterChanged(val filters: SearchFilters) : SearchFiltersEvent
    data class IngredientQuery(val query: String, val type: SearchIngredientsListType) : SearchFiltersEvent
    data class IngredientSelected(val query: String, val ingredient: String, val type: SearchIngredientsListType, val position: Int) : SearchFiltersEvent
    data class RemoveIngredient(val ingredient: String, val type: SearchIngredientsListType) : SearchFiltersEvent
}

/** The overlay over the premium filters. */
sealed interface PremiumOverlay : SearchFiltersEvent {
    data object Clicked : PremiumOverlay
}

sealed interface SearchFiltersOneShotEffect {
    data object ShowPaywall : SearchFiltersOneShotEffect
}

sealed interface SearchFiltersUiEvent {
    data object Close : SearchFiltersUiEvent
    data class ReturnResult(val filters: SearchFilters) : SearchFiltersUiEvent
    data object ShowPremiumError : SearchFiltersUiEvent
}
