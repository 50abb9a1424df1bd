package resultsevents

import com.torvera.android.entity.ids.RecipeId

/** What a search results screen does next: open a recipe of its results. */
sealed interface SearchResultsEvent {
    data class OpenRecipe(val recipeId: RecipeId) : SearchResultsEvent
}
