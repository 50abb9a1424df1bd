package searchresults

import com.torvera.android.entity.ids.RecipeId

/** A row of a search's results: a recipe of the query, with its title and its author. */
data class SearchResultItem(val recipeId: RecipeId, val title: String, val authorName: String?)

/** What a search results screen's view model is told of its results list: a row tapped. */
interface SearchResultsListener {
    fun onResultClicked(item: SearchResultItem)
}
