package events

import androidx.annotation.StringRes
import com.torvera.android.recipe.R

/** The pages of the recipe linking screen, in tab order. */
enum class RecipeCommentEvent(@StringRes val titleRes: Int) {
    RECIPE(R.string.recipe_linking_recipes_tab),
    TIP(R.string.recipe_linking_tips_tab)
}

/** What happens on the recipe linking screen. */
sealed class RecipeLinkingEvent {
    data class PageSelected(val position: Int) : RecipeLinkingEvent()
    data class SearchQueryChanged(val query: String) : RecipeLinkingEvent()
}

/** What the recipe linking screen shows: its pages anew, or the query for the current page. */
sealed class RecipeLinkingState {
    object Refresh : RecipeLinkingState()
    data class SearchQuery(val query: String) : RecipeLinkingState()
}
