/*
 * Defines the search home's screen state, the actions the screen sends to its view model, and the
 * events the view model sends back.
 */
package searchhomestate

import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.search.SearchQueryParams

/** What the search home shows: its list loading, failed (with Retry) or loaded. */
sealed interface SearchHomeViewState {
    data object Loading : SearchHomeViewState
    data object Error : SearchHomeViewState
    /**
     * Carries the title and the ordered keywords that SearchHomeContent draws.
     */
    data class Content(val content: TrendingKeywords) : SearchHomeViewState
}

/** The keywords searched most now, under their [title]. */
data class TrendingKeywords(val title: String, val keywords: List<String>)

/**
 * Handled by SearchHomeViewModel.dispatch: CallToActionClicked reloads, KeywordClicked opens
 * results, and SearchParamsChanged is ignored there.
 */
sealed interface SearchHomeAction {
    data object CallToActionClicked : SearchHomeAction
    data class SearchParamsChanged(val shouldNavigateUp: Boolean?) : SearchHomeAction
    data class KeywordClicked(val keyword: String) : SearchHomeAction
}

/**
 * One-shot navigation requests. Of these, SearchHomeViewModel sends only OpenSearchResults, for a
 * tapped keyword, with FindMethod.SEARCH_TRENDING_KEYWORDS.
 */
sealed interface SearchHomeEvent {
    data object NavigateToHome : SearchHomeEvent
    data object NavigateToRecipeSearch : SearchHomeEvent
    data object NavigateToSearchSettings : SearchHomeEvent
    data object NavigateToProfile : SearchHomeEvent
    data object OpenSearchHistory : SearchHomeEvent
    data object OpenStaticUrl : SearchHomeEvent
    data class OpenRecipeView(val recipeId: RecipeId, val recipe: Recipe, val findMethod: FindMethod, val via: Via) : SearchHomeEvent
    data class ShowPaywall(val via: Via) : SearchHomeEvent
    data class OpenSearchResults(val queryParams: SearchQueryParams) : SearchHomeEvent
    data class OpenUrlOrPaywall(val url: String) : SearchHomeEvent
    data class OpenProfile(val user: UserThumbnail) : SearchHomeEvent
}
