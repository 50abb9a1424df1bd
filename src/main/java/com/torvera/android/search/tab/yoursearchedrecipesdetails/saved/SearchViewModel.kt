/*
 * Backs the tab of saved recipes that match the search. getSavedRecipes feeds
 * YourSearchedRecipesPages a page at a time, and the count it reports sets resultsTitle to Show or
 * Hide. onEvent refreshes the pages when the tab is reselected and sends OpenRecipe for a clicked
 * item through a buffered channel.
 */
package com.torvera.android.search.tab.yoursearchedrecipesdetails.saved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.YourSearchedRecipesApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.openapi.data.YourSearchedRecipesItemDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import yoursearchedrecipes.YourSearchedRecipesAdapter
import yoursearchedrecipes.YourSearchedRecipesPages

/** The user's saved recipes that match the search, with their count; a tapped one opens its page. */
class SearchViewModel(queryParams: SearchQueryParams, api: YourSearchedRecipesApi) : ViewModel() {
    private val _resultsTitle = MutableStateFlow<RecipeSectionsProvider>(RecipeSectionsProvider.Hide)
    val resultsTitle = _resultsTitle.asStateFlow()
    private val eventChannel = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * For example, a count of 12 gives Show(12) and a count of 0 gives Hide. Each request pairs
     * the response's result with its extra.
     */
    private val results = YourSearchedRecipesPages(viewModelScope, { count ->
        _resultsTitle.value = if (count > 0) RecipeSectionsProvider.Show(count) else RecipeSectionsProvider.Hide
    }) { page -> api.getSavedRecipes(queryParams.query, page).let { it.result to it.extra } }
    val pages = results.flow

    fun onEvent(event: SearchViewModelEvent) {
        when (event) {
            // Reselecting the tab loads the results again.
            SearchViewModelEvent.TabReselected -> results.refresh()
            is SearchViewModelEvent.RecipeClicked -> viewModelScope.launch {
                // Launched because send can suspend when the buffer is full. In this class every
                // recipe is opened with SEARCH_RESULT as its source.
                eventChannel.send(RecipeCommentEvent.OpenRecipe(RecipeId(event.item.id.toString()), FindMethod.SEARCH_RESULT))
            }
        }
    }
}

/** The results title: shown with the count, or hidden. */
sealed interface RecipeSectionsProvider {
    data class Show(val count: Int) : RecipeSectionsProvider
    data object Hide : RecipeSectionsProvider
}

sealed interface RecipeCommentEvent {
    /**
     * source records where the recipe was opened from.
     */
    data class OpenRecipe(val recipeId: RecipeId, val source: FindMethod) : RecipeCommentEvent
}

sealed interface SearchViewModelEvent {
    data object TabReselected : SearchViewModelEvent
    /**
     * Only item.id is read when this is handled.
     */
    data class RecipeClicked(val item: YourSearchedRecipesItemDTO) : SearchViewModelEvent
}

/** The tab's list: a tapped recipe goes to the view model. */
class RecipeViewModel(searchViewModel: SearchViewModel) :
    YourSearchedRecipesAdapter({ searchViewModel.onEvent(SearchViewModelEvent.RecipeClicked(it)) })
