/*
 * Backs the tab of the user's own recipes that match the search. YourSearchedRecipesPages loads
 * each page by calling getAuthoredRecipes with the query and the page number, and its count
 * callback switches the title state between ShowResultsTitle and HideResultsTitle. onViewEvent
 * refreshes the pages on retry. It turns a clicked item into an OpenRecipe event with
 * FindMethod.SEARCH_RESULT, sent through a buffered channel.
 */
package com.torvera.android.search.tab.yoursearchedrecipesdetails.authored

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

/** The user's own recipes that match the search, with their count; a tapped one opens its page. */
class YourSearchedRecipesDetailsAuthoredTabViewModel(queryParams: SearchQueryParams, api: YourSearchedRecipesApi) : ViewModel() {
    /**
     * The title stays hidden until the pages report a count above zero.
     */
    private val _viewState = MutableStateFlow<YourSearchedRecipesDetailsAuthoredViewState>(YourSearchedRecipesDetailsAuthoredViewState.HideResultsTitle)
    val viewState = _viewState.asStateFlow()
    private val eventChannel = Channel<YourSearchedRecipesDetailsAuthoredEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * For example, a count of 5 gives ShowResultsTitle(5), while 0 or less hides the title. Each
     * page request returns the response's result and extra as a pair.
     */
    private val pages = YourSearchedRecipesPages(viewModelScope, { count ->
        _viewState.value = if (count > 0) YourSearchedRecipesDetailsAuthoredViewState.ShowResultsTitle(count)
        else YourSearchedRecipesDetailsAuthoredViewState.HideResultsTitle
    }) { page -> api.getAuthoredRecipes(queryParams.query, page).let { it.result to it.extra } }
    val pagingData = pages.flow

    fun onViewEvent(event: YourSearchedRecipesDetailsAuthoredViewEvent) {
        when (event) {
            // Retry hands the reload to the pages' own refresh.
            YourSearchedRecipesDetailsAuthoredViewEvent.RetryClicked -> pages.refresh()
            is YourSearchedRecipesDetailsAuthoredViewEvent.RecipeClicked -> viewModelScope.launch {
                // Launched because send can suspend when the buffer is full. The numeric item id
                // becomes a string RecipeId.
                eventChannel.send(YourSearchedRecipesDetailsAuthoredEvent.OpenRecipe(RecipeId(event.item.id.toString()), FindMethod.SEARCH_RESULT))
            }
        }
    }
}

sealed interface YourSearchedRecipesDetailsAuthoredViewState {
    data class ShowResultsTitle(val count: Int) : YourSearchedRecipesDetailsAuthoredViewState
    data object HideResultsTitle : YourSearchedRecipesDetailsAuthoredViewState
}

sealed interface YourSearchedRecipesDetailsAuthoredEvent {
    data class OpenRecipe(val recipeId: RecipeId, val clickedFrom: FindMethod) : YourSearchedRecipesDetailsAuthoredEvent
}

sealed interface YourSearchedRecipesDetailsAuthoredViewEvent {
    data object RetryClicked : YourSearchedRecipesDetailsAuthoredViewEvent
    /**
     * Carries the whole DTO, but only its id is read when the click is handled.
     */
    data class RecipeClicked(val item: YourSearchedRecipesItemDTO) : YourSearchedRecipesDetailsAuthoredViewEvent
}

/** The tab's list: a tapped recipe goes to the view model. */
class SearchViewModelProvider(viewModel: YourSearchedRecipesDetailsAuthoredTabViewModel) :
    YourSearchedRecipesAdapter({ viewModel.onViewEvent(YourSearchedRecipesDetailsAuthoredViewEvent.RecipeClicked(it)) })
