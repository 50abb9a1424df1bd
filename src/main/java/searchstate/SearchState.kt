package searchstate

import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.SearchResultsDestination

/** The results host's pages, in pager order: the newest recipes, then the most cooked. */
enum class SearchTabType(val index: Int, val destination: SearchResultsDestination) {
    LATEST(0, SearchResultsDestination.LATEST),
    POPULAR(1, SearchResultsDestination.POPULAR),
}

/** What the results host and its pages tell the results view model. */
sealed interface SearchIntent {
    data object ViewCreated : SearchIntent
    data object Retry : SearchIntent
    data object TabsShown : SearchIntent
    data object TabsHidden : SearchIntent
    data class TabSelected(val position: Int) : SearchIntent
    data class QueryChanged(val queryParams: SearchQueryParams) : SearchIntent
    data class RecipeClicked(val recipeId: RecipeId) : SearchIntent
}

/** What the results host does next: hide the tabs, show the filters of [SearchState.Filters.params], open a recipe. */
sealed interface SearchState {
    data object Hidden : SearchState
    data class Filters(val params: SearchQueryParams) : SearchState
    data class Navigate(val recipeId: RecipeId) : SearchState
}

/** What the results host shows besides its pages: a failed load of the search. */
sealed interface SearchEvent {
    data object LoadFailed : SearchEvent
}

/** A results page's tab: its [type] and its [label]. */
data class SearchTab(val type: SearchTabType, val label: CharSequence) {
    val index: Int
        get() = type.index
}

/** The search's title line: the query and how many recipes it found. */
data class SearchTitle(val text: String)

/** The tabs once the search has been counted: the pages, the title and the page shown first. */
sealed interface TabsState {
    data class Loaded(val tabs: List<SearchTab>, val title: SearchTitle, val selected: SearchTabType) : TabsState
}
